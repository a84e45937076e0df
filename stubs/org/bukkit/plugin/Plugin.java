// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	FileConfiguration getConfig();

	void onEnable();

	void onDisable();
}
