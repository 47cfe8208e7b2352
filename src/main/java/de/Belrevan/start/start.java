/*
 * Bukkit plugin that keeps one shared start location in the plugin config and teleports players
 * there on command. onEnable seeds default keys under memory.Start. setstart writes the sender's
 * block position, look angles and world name to those keys and saves them. start reads them back
 * to build a Location for the sender or a named online player. startreload rereads the config from
 * disk, so hand edits take effect without a restart.
 */
package de.Belrevan.start;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class start extends JavaPlugin {

@Override
public void onEnable() {
// Runs at enable so the config file holds every memory.Start key before any command reads it.
loadConfiguration();
System.out.println("[Start] Config loaded!");

}


public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
// Used as both volume and pitch for every sound played.
float volume = 1.0f;
// Null for console senders, so each branch checks sender instanceof Player before using p.
Player p = sender instanceof Player ? (Player)sender : null;
try{
// The three command checks are separate ifs rather than else-if, but the names differ, so at most
// one matches per call.
if(cmd.getName().equalsIgnoreCase("setstart")){
if (sender instanceof Player) {
if(p.hasPermission("start.admin")){
Location loc = p.getLocation();
// Block coordinates are floored integers, so a player at 10.7, 64, -3.2 is stored as 10, 64, -4,
// and the later teleport lands on that block's corner.
float x = loc.getBlockX();
float y = loc.getBlockY();
float z = loc.getBlockZ();
double f = loc.getPitch();
// The cast drops the fraction, so a pitch of 12.8 is stored as 12.0; yaw is handled the same way
// below.
f = (int)f;
double g = loc.getYaw();
g = (int)g;
String w = p.getWorld().getName();

getConfig().set("memory.Start.x", (double)x);
getConfig().set("memory.Start.y", (double)y);
getConfig().set("memory.Start.z", (double)z);
// Pitch is stored under g and yaw under f. The start command reads f as yaw and g as pitch, so
// these crossed keys round-trip and must be changed together.
getConfig().set("memory.Start.g", f);
getConfig().set("memory.Start.f", g);
getConfig().set("memory.Start.w", w);
p.playSound(p.getLocation(), Sound.ANVIL_USE, volume, volume);
saveConfig();

p.sendMessage(ChatColor.RED +"[start] " + ChatColor.GREEN + "Position set: " + x + " | " + y + " | " + z);
}
}else{
System.out.println("[start] This command is only for players!");
}
}
if(cmd.getName().equalsIgnoreCase("start")){
if (sender instanceof Player) {
// Zero arguments teleport the sender, one teleports a named player, and two or more only get an
// error.
if(args.length == 0){
if(p.hasPermission("start.use")){
double x = getConfig().getDouble("memory.Start.x");
double y = getConfig().getDouble("memory.Start.y");
double z = getConfig().getDouble("memory.Start.z");
double f = getConfig().getDouble("memory.Start.f");
double g = getConfig().getDouble("memory.Start.g");
String w = (String)getConfig().getString("memory.Start.w");
// The Location constructor takes yaw before pitch, so f, the stored yaw, comes first.
p.teleport(new Location(getServer().getWorld(w), x, y, z, (float)f, (float)g));
p.sendMessage(ChatColor.YELLOW+"Teleporting..."); 
p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 0);
p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, volume, volume);
p.setHealth(20);
p.setFoodLevel(20);
}
}
if(args.length == 1){
if(p.hasPermission("start.admin")){
try{
// getPlayer returns null when no online player matches, so t.teleport throws and the catch reports
// the player as offline.
Player t = getServer().getPlayer(args[0]);

double x = getConfig().getDouble("memory.Start.x");
double y = getConfig().getDouble("memory.Start.y");
double z = getConfig().getDouble("memory.Start.z");
double f = getConfig().getDouble("memory.Start.f");
double g = getConfig().getDouble("memory.Start.g");
String w = (String)getConfig().getString("memory.Start.w");
t.teleport(new Location(getServer().getWorld(w), x, y, z, (float)f, (float)g));
t.sendMessage(ChatColor.YELLOW+"You were teleported by"+" "+p.getDisplayName());
t.playEffect(t.getLocation(), Effect.ENDER_SIGNAL, 0);
t.playSound(t.getLocation(), Sound.ENDERMAN_TELEPORT, volume, volume);
t.setHealth(20);
t.setFoodLevel(20);
p.sendMessage(ChatColor.RED+"[start] "+ChatColor.GREEN+t.getDisplayName()+ChatColor.GREEN +" was teleportet to start.");
}catch(NullPointerException e){
p.sendMessage(ChatColor.RED+"[start] " + ChatColor.GREEN+"Player is not online.");
}
}
else{
p.sendMessage(ChatColor.RED +"[start] "+ChatColor.GREEN+"You are not permittet to teleport other players!");
}
}

if(args.length >= 2){
p.sendMessage(ChatColor.RED +"[start] "+ChatColor.GREEN+" Wrong Arguments!");
}
}else{
System.out.println("[start] This command is only for players!");
}
}
if(cmd.getName().equalsIgnoreCase("startreload")){
if (sender instanceof Player) {
if(p.hasPermission("start.admin")){
reloadConfig();
p.sendMessage(ChatColor.RED+"[start] "+ChatColor.GREEN+"Config reloaded!");
}
}else{
System.out.println("[start] This command is only for players!");
}

}


}
catch(NullPointerException error){
// Any other NullPointerException from the commands ends here, with a hint to set the start again.
p.sendMessage(ChatColor.RED+"[start] "+ChatColor.GREEN+"Error! Please set the start again and check the Config!");
}
// Returning true in every case means Bukkit never prints the command's usage text.
return true;
}


public void loadConfiguration() {

String pathLangEndPlayer = "memory.Start.x";
getConfig().addDefault(pathLangEndPlayer, "0");

String pathLangEndPlayer1 = "memory.Start.y";
getConfig().addDefault(pathLangEndPlayer1, "0");

String pathLangEndPlayer2 = "memory.Start.z";
getConfig().addDefault(pathLangEndPlayer2, "0");

String pathLangEndPlayer3 = "memory.Start.f";
getConfig().addDefault(pathLangEndPlayer3, "0");

String pathLangEndPlayer4 = "memory.Start.g";
getConfig().addDefault(pathLangEndPlayer4, "0");

String pathLangEndPlayer5 = "memory.Start.w";
getConfig().addDefault(pathLangEndPlayer5, "world");

String pathLangEndPlayer6 = "memory.Start.effects";
getConfig().addDefault(pathLangEndPlayer6, "true");


// copyDefaults writes the added defaults into the live config without overwriting stored values,
// and saveConfig then persists them.
getConfig().options().copyDefaults(true);
saveConfig();

}
}
