// Stand-in for the Bukkit API's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getName() {
		// A missing name gives null, unlike Bukkit, which rejects it.
		return (String) values.get("name");
	}

	public String getVersion() {
		return String.valueOf(values.get("version"));
	}

	public String getMain() {
		return (String) values.get("main");
	}
}
