// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public interface ChatColor {

	String RED = "§c";
}
