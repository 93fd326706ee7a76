// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
	GREEN, GOLD, RED;

	public String toString() {
		return "§" + "a6c".charAt(ordinal());
	}
}
