// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile();
	private final Path file = Path.of("plugins", description.getName(), "config.yml");
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args);

	public Bukkit getServer() {
		return new Bukkit();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		// Defaults join the stored values, so saveConfig writes them even without copyDefaults,
		// unlike Bukkit.
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		try {
			if (Files.exists(file))
				config.putAll(new Yaml().load(Files.readString(file)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Bukkit's saveConfig logs write errors instead of throwing.
	 */
	public void saveConfig() throws IOException {
		Files.createDirectories(file.getParent());
		Files.writeString(file, new Yaml().dumpAsMap(config));
	}
}
