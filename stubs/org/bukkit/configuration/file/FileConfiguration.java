// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {

	private final Path file;
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private String header;

	public FileConfiguration(String path) throws IOException {
		file = Path.of(path);
		if (Files.exists(file)) values.putAll(new Yaml().load(Files.readString(file)));
	}

	public FileConfiguration options() {
		return this;
	}

	public void header(String header) {
		this.header = header;
	}

	/**
	 * This copies the defaults at call time, so defaults added later are left out; in Bukkit this
	 * call only sets a flag.
	 */
	public void copyDefaults(boolean copyDefaults) {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
	}

	public void addDefault(String key, Object value) {
		defaults.put(key, value);
	}

	public String getString(String key) {
		return (String) values.getOrDefault(key, defaults.get(key));
	}

	public void save() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, "# " + header + "\n" + new Yaml().dumpAs(values, null, DumperOptions.FlowStyle.BLOCK));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
