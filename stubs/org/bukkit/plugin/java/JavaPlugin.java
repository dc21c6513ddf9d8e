// Stand-in for Bukkit's JavaPlugin. Nothing is kept on disk: config.yml is read once and kept in memory.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private static final FileConfiguration config = new FileConfiguration("config.yml");
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	public Bukkit getServer() {
		return new Bukkit();
	}
	public FileConfiguration getDescription() {
		return new FileConfiguration("plugin.yml");
	}
	public FileConfiguration getConfig() {
		return config;
	}
	public void saveDefaultConfig() {
	}
	public void saveConfig() {
	}
	public void reloadConfig() {
	}
	public static class FileConfiguration {
		private final Map<String, Object> map;
		public FileConfiguration(String resource) {
			map = new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + resource));
		}
		public String getString(String path) {
			Object value = map;
			for(String key : path.split("\\.")) {
				value = ((Map<?, ?>) value).get(key);
			}
			return String.valueOf(value);
		}
		public boolean getBoolean(String path) {
			return getString(path).equals("true");
		}
		public void set(String path, Object value) {
			// Stores the whole path as one top-level key, unlike Bukkit, which splits dotted paths
			// into nested sections.
			map.put(path, value);
		}
		public String getVersion() {
			return getString("version");
		}
		public FileConfiguration options() {
			return this;
		}
		public void header(String header) {
		}
	}
}
