// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static final Map<String, CommandSender> senders = new LinkedHashMap<>();
	public static final Map<Plugin, List<Listener>> listeners = new HashMap<>();

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.computeIfAbsent(plugin, p -> new ArrayList<>()).add(listener);
	}

	/**
	 * Bukkit's `broadcastMessage` returns the number of recipients; this one returns nothing.
	 */
	public static void broadcastMessage(String message) {
		senders.values().forEach(s -> s.sendMessage(message));
	}

	public static void main(String[] operators) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.config = new FileConfiguration("plugins/" + yml.get("name") + "/config.yml");
		Map<String, Map<String, String>> commands = (Map) yml.get("commands");
		commands.forEach((name, c) -> plugin.commands.put(name, new Command()));
		senders.clear();
		senders.put("console", () -> "console");
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			CommandSender sender = senders.computeIfAbsent(words[0], name -> new Player(name, List.of(operators).contains(name)));
			Command command = plugin.getCommand(words[1]);
			if (!command.executor.onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length))) {
				sender.sendMessage(commands.get(words[1]).get("usage").replace("<command>", words[1]));
			}
		}
		plugin.onDisable();
	}
}
