/*
 * Each test runs the plugin end to end: `run` feeds lines of the form "sender command args" to
 * `Bukkit.main` on standard input and returns the "[name] message" lines it prints. S&m is the
 * only operator, `console` is the console sender, and any other name becomes a player who is not
 * an operator. The config file is deleted before each test, so every run starts from freshly
 * written defaults.
 */
package net.talvitor.fv;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.junit.*;

public class FakeTest {

	static final Path CONFIG = Path.of("plugins/FakeVamoose/config.yml");

	@Before
	public void removeConfig() throws IOException {
		Files.deleteIfExists(CONFIG);
	}

	static String run(String input) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.main(new String[] {"S&m"});
		return printed.toString("UTF-8");
	}

	@Test
	public void broadcastsEachTemplate() throws Exception {
		String printed = run("Al fake\nS&m fake afk\nS&m fake UNAFK\nS&m fake Join\nS&m fake leave\n");
		for (String m : List.of("§6Player §cS&m §6is now AFK.", "§6Player §cS&m §6is no longer AFK.", "§eS&m joined the game.", "§eS&m left the game.")) {
			// Each template must reach all three senders in the order they were first seen
			// (console, Al, then S&m), because broadcasts follow the sender table's insertion
			// order.
			assertTrue(printed.contains("[console] " + m + "\n[Al] " + m + "\n[S&m] " + m + "\n"));
		}
	}

	@Test
	public void answersTheSenderAlone() throws Exception {
		String list = "[S&m] §6=== §lFakeVamoose §6===\n[S&m] §e/fake afk\n[S&m] §e/fake unafk\n[S&m] §e/fake join\n[S&m] §e/fake leave\n";
		// Al's line is the plugin.yml usage text, which `Bukkit.main` prints when the executor
		// returns false.
		assertEquals(list + list + "[S&m] Ahem.. dance is not a valid subcommand.\n[S&m] §cThat is not a valid subcommand.\n[Al] /fake [afk|unafk|join|leave|help]\n"
				+ "[console] §cThis is to be used by in game players only.\n", run("S&m fake\nS&m fake help\nS&m fake dance\nS&m fake afk now\nAl fake afk\nconsole fake afk\n"));
	}

	@Test
	public void configKeepsEditsAndGetsMissingKeysBack() throws Exception {
		run("");
		String edited = Files.readString(CONFIG).replaceFirst("AFK.*", "AFK: '{PLAYER} left'");
		assertTrue(edited.startsWith("# Config file for the FakeVamoose Plugin\n"));
		// The LEAVE entry is removed from the file on disk, while `edited` still holds it; the
		// final check expects the entry back and the edited AFK value kept.
		Files.writeString(CONFIG, edited.replaceAll("LEAVE.*\n", ""));
		assertEquals("[console] S&m left\n[S&m] S&m left\n", run("S&m fake afk\n"));
		assertEquals(edited, Files.readString(CONFIG));
	}

	@Test
	public void registersListenersAndDropsThePluginOnDisable() throws Exception {
		run("");
		// Null here means `onDisable` at the end of `run` cleared the plugin.
		assertNull(Main.getPlugin());
		Main plugin = new Main();
		Listener first = new Listener() {}, second = new Listener() {};
		Main.registerEvents(plugin);
		Main.registerEvents(plugin, first, second);
		assertEquals(List.of(first, second), Bukkit.listeners.get(plugin));
	}
}
