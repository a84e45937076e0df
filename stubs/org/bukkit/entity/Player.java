// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean operator) implements CommandSender {

	public String getDisplayName() {
		return getName;
	}

	public boolean hasPermission(String permission) {
		return operator;
	}
}
