/*
 * Bukkit plugin that answers three commands. say and broadcast join their arguments into one chat
 * line, prepend a prefix from the config and broadcast it to the server. bsreload re-reads the
 * config file. onEnable must run first so the config holds the prefixes and the usecolors flag
 * that onCommand reads. Each command checks permission nodes or operator status, and refused
 * senders get the same red error.
 */
package me.solvolin.bettersay;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info("[" + pdfFile.getName() + "] " + "v"
				+ pdfFile.getVersion() + " has been enabled!");
		try {
			// Default values from the plugin's bundled config fill in any missing keys before
			// saveConfig writes the file; a failure is only logged, and enabling continues.
			getConfig().options().copyDefaults(true);
			this.saveConfig();

			this.logger.info("[" + pdfFile.getName()
					+ "] Loaded Configuration!");
		} catch (Exception e) {
			this.logger.info("[" + pdfFile.getName()
					+ "] Failed loading Configuration!");
		}
	}

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info("[" + pdfFile.getName() + "] has been disabled!");
	}

	public boolean onCommand(CommandSender sender, Command command,
			String commandLabel, String[] args) {
		// Read once per call; a missing key gives false, so & stays literal in messages.
		boolean usecolors = getConfig().getBoolean("usecolors");

		if (command.getName().equalsIgnoreCase("say")) {
			if (!sender.hasPermission("bettersay.say")
					&& !sender.hasPermission("bettersay.use") && !sender.isOp()) {
				sender.sendMessage(permissionError());
			} else {
				// The prefix always has & turned into colour codes, even when usecolors is false.
				String prefix = getConfig().getString("say-prefix").replace(
						"&", "§");

				StringBuilder message = new StringBuilder();

				// With no arguments nothing is sent, and the sender gets no usage hint.
				if (args.length > 0) {

					// This rewrites args in place, e.g. ["&cHi", "there"] becomes "§cHi there".
					if (usecolors == true)
						args[0] = args[0].replace("&", "§");
					message.append(args[0]);

					for (int i = 1; i < args.length; i++) {
						if (usecolors == true) {
							args[i] = args[i].replace("&", "§");
						}

						message.append(" ");
						message.append(args[i]);
					}

					// Only player senders are logged here; console senders are not.
					if (sender instanceof Player) {
						Bukkit.getLogger().info(
								"[Say][" + sender.getName() + "] " + message);
					}
					Bukkit.broadcastMessage(prefix + " " + message);
				}
			}
		}
		if (command.getName().equalsIgnoreCase("bsreload")) {
			if (!sender.hasPermission("bettersay.reload") && !sender.isOp()) {
				sender.sendMessage(permissionError());
			} else {
				reloadConfig();
				sender.sendMessage(ChatColor.GOLD + "Reloaded the"
						+ ChatColor.GREEN + " BetterSay " + ChatColor.GOLD
						+ "config!");
			}
		}

		if (command.getName().equalsIgnoreCase("broadcast")) {
			if (!sender.hasPermission("bettersay.broadcast") && !sender.isOp()) {
				sender.sendMessage(permissionError());
			} else {
				String prefix = getConfig().getString("broadcast-prefix")
						.replace("&", "§");

				StringBuilder message = new StringBuilder();

				if (args.length > 0) {

					if (usecolors == true)
						args[0] = args[0].replace("&", "§");
					message.append(args[0]);

					for (int i = 1; i < args.length; i++) {
						if (usecolors == true) {
							args[i] = args[i].replace("&", "§");
						}

						message.append(" ");
						message.append(args[i]);
					}

					if (sender instanceof Player) {
						Bukkit.getLogger().info(
								"[Broadcast][" + sender.getName() + "] "
										+ message);
					}
					Bukkit.broadcastMessage(prefix + " " + message);
				}

			}

		}

		// Returning true stops Bukkit from showing the usage text from plugin.yml, even after a
		// refusal or empty input.
		return true;
	}

	private String permissionError() {
		return ChatColor.RED + "You are not allowed to use that command.";
	}

}
