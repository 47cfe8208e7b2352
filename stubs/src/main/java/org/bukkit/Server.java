// Stand-in for Bukkit's Server, and a console server that loads the plug-in plugin.yml names.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
Map<String, World> worlds = new HashMap<>();
Map<String, Player> players = new HashMap<>();
Map<?, ?> yml;
JavaPlugin plugin;

public World getWorld(String name) { return worlds.get(name); }
/**
 * Exact names only; Bukkit's getPlayer also matches a name prefix.
 */
public Player getPlayer(String name) { return players.get(name); }
public void load(File pluginsFolder) throws Exception {
yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
plugin.init(this, new File(pluginsFolder, (String) yml.get("name")));
plugin.onEnable();
}

public void run(String line) {
String[] w = line.trim().split(" +");
if (w[0].equals("join")) {
double[] n = Arrays.stream(w, 3, 8).mapToDouble(Double::parseDouble).toArray();
Location at = new Location(worlds.computeIfAbsent(w[2], World::new), n[0], n[1], n[2], (float) n[3], (float) n[4]);
players.put(w[1], new Player(w[1], at, Arrays.asList(w).subList(8, w.length)));
} else if (((Map<?, ?>) yml.get("commands")).containsKey(w[1])) {
// onCommand's result is dropped; Bukkit sends the plugin.yml usage text when it returns false.
plugin.onCommand(w[0].equals("console") ? permission -> true : players.get(w[0]), new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
} else System.out.println("Unknown command");
}

public static void main(String[] args) throws Exception {
Server server = new Server();
server.load(new File("plugins"));
for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine());
}
}
