// Stand-in for the Bukkit server and its console.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Map<String, CommandSender> online = new LinkedHashMap<>();

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public static void broadcastMessage(String message) {
		for (CommandSender sender : online.values())
			sender.sendMessage(message);
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Registers nothing in this stub, so listener event handlers never run, unlike Bukkit's plugin
	 * manager, which hooks them to server events.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public static void main(String[] ops) throws Exception {
		online.clear();
		CommandSender console = new CommandSender("CONSOLE", true);
		online.put("CONSOLE", console);
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain())
				.getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine();
			CommandSender sender = console;
			int colon = line.indexOf(": ");
			if (colon > 0) {
				sender = online.computeIfAbsent(line.substring(0, colon),
						name -> new Player(name, Arrays.asList(ops).contains(name)));
				line = line.substring(colon + 2);
			}
			String[] words = line.split(" ");
			plugin.onCommand(sender, new Command(words[0].replaceAll(".*:", "")), words[0],
					Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
	}
}
