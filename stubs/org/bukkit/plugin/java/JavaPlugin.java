// Stand-in for Bukkit's JavaPlugin and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public File dataFolder;
	public boolean enabled;
	FileConfiguration config;

	/**
	 * Each call builds a fresh Server here, unlike Bukkit's single running server.
	 */
	public Server getServer() {
		return new Server();
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		try {
			config.putAll(new Yaml().load(new String(Files.readAllBytes(new File(dataFolder, "config.yml").toPath()))));
		} catch (IOException e) {
			// A missing file leaves the defaults.
		}
	}

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		} catch (IOException e) {
			// It is there already.
		}
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public static class FileConfiguration extends HashMap<String, Object> {
		public FileConfiguration options() {
			return this;
		}

		// The getters see the defaults already.
		public void copyDefaults(boolean copy) {
		}

		public boolean getBoolean(String key) {
			return Boolean.TRUE.equals(get(key));
		}

		/**
		 * A missing key gives the text "null" in this stub, unlike Bukkit, which returns null.
		 */
		public String getString(String key) {
			return String.valueOf(get(key));
		}
	}
}
