// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File configFile;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void saveDefaultConfig() {
		try {
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
			try (InputStream in = Files.newInputStream(configFile.toPath())) {
				config = new Yaml().loadAs(in, FileConfiguration.class);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Returns null until saveDefaultConfig has run, unlike Bukkit, which loads the file on the
	 * first call.
	 */
	public FileConfiguration getConfig() {
		return config;
	}
}
