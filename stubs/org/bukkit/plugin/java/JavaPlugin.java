// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public final Map<String, Command> commands = new HashMap<>();
	public FileConfiguration config;

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * This returns whatever was assigned, and Bukkit's loads config.yml on first use.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}
}
