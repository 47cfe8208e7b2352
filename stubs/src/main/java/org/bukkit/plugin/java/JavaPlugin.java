// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
Server server;
File file;
FileConfiguration config;

public void init(Server server, File dataFolder) {
this.server = server;
file = new File(dataFolder, "config.yml");
reloadConfig();
}

public void onEnable() {}
public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
public Server getServer() { return server; }
public FileConfiguration getConfig() { return config; }

public void saveConfig() {
file.getParentFile().mkdirs();
// A failed write throws UncheckedIOException here; Bukkit's saveConfig logs the error and returns.
try (Writer out = new FileWriter(file)) {
new Yaml().dump(config.values, out);
} catch (IOException e) { throw new UncheckedIOException(e); }
}

public void reloadConfig() {
config = new FileConfiguration();
try (Reader in = new FileReader(file)) {
config.values = new Yaml().load(in);
} catch (IOException e) {}
}
}
