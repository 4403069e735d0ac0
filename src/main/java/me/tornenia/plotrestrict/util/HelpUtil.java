/*
 * Sends one player the plugin's help as four chat lines: a coloured header naming the page, then
 * usage lines for the help, add and reload subcommands.
 */
package me.tornenia.plotrestrict.util;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class HelpUtil {
	
	/**
	 * The page number only labels the header; the same three usage lines follow whatever its
	 * value.
	 */
	public static void help(Player p, int page) {
		p.sendMessage("" + ChatColor.YELLOW + "[" + ChatColor.GREEN + "Plot" + ChatColor.BLUE + "Restrict" + ChatColor.YELLOW + "]" + ChatColor.GOLD + " Help, page " + page);
		p.sendMessage("" + ChatColor.GOLD + "/PlotRestrict help" + ChatColor.YELLOW + " - This help.");
		p.sendMessage("" + ChatColor.GOLD + "/PlotRestrict add (command)" + ChatColor.YELLOW + " - Blocks it on roads and on plots the player has no part in.");
		p.sendMessage("" + ChatColor.GOLD + "/PlotRestrict reload" + ChatColor.YELLOW + " - Reloads the config.");
	}
}
