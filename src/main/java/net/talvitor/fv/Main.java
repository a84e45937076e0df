/*
 * Plugin entry point. On enable it stores itself in a static field that Commands reads, binds the
 * "fake" command to Commands, and writes default message templates to the config. On disable it
 * clears that field.
 */
package net.talvitor.fv;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Null before onEnable and after onDisable, so getPlugin only works while the plugin is
	 * enabled.
	 */
	private static Plugin plugin;


	@Override
	public void onEnable() {

		plugin = this;
		FileConfiguration config = getConfig();
		getCommand("fake").setExecutor(new Commands());
		config.options().header("Config file for the FakeVamoose Plugin");
		config.addDefault("AFK", "&6Player &c{DISPLAYNAME} &6is now AFK.");
		config.addDefault("UNAFK", "&6Player &c{DISPLAYNAME} &6is no longer AFK.");
		config.addDefault("JOIN", "&e{PLAYER} joined the game.");
		config.addDefault("LEAVE", "&e{PLAYER} left the game.");
		// With copyDefaults, saveConfig writes missing keys and keeps values already in the file.
		config.options().copyDefaults(true);
		saveConfig();
	}

	@Override
	public void onDisable() {
		plugin = null;
	}

	public static void registerEvents(Plugin plugin, Listener... listeners) {
		for (Listener listener : listeners) {
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}

	public static Plugin getPlugin() {
		return plugin;
	}
}
