// Stand-in for the Bukkit API's FileConfiguration.
package org.bukkit.plugin.java;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public FileConfiguration options() {
		return this;
	}

	// The config always holds the defaults, so saving writes them.
	public void copyDefaults(boolean value) {
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		return (String) get(path);
	}
}
