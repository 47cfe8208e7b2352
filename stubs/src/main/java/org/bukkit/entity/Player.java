// Stand-in for Bukkit's Player: what is done to it is printed.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
String name;
Location location;
List<String> permissions;

public Player(String name, Location location, List<String> permissions) {
this.name = name;
this.location = location;
this.permissions = permissions;
}
void print(Object what) { System.out.println(name + " " + what); }
public void sendMessage(String message) { print("is told: " + message); }
public boolean hasPermission(String permission) { return permissions.contains(permission); }
public Location getLocation() { return location; }
public World getWorld() { return location.getWorld(); }
public String getDisplayName() { return name; }
public void teleport(Location to) {
print("teleported to " + to);
location = to;
}
public void playSound(Location at, Sound sound, float volume, float pitch) { print("hears " + sound + " at " + at); }
public void playEffect(Location at, Effect effect, int data) { print("sees " + effect + " at " + at); }
/**
 * No range check here, while Bukkit throws IllegalArgumentException for health below zero or above
 * the maximum.
 */
public void setHealth(double health) { print("health " + health); }
public void setFoodLevel(int food) { print("food " + food); }
}
