/*
 * Handles /PlotRestrict or pr for players holding plotrestrict.admin. No argument or help shows
 * help page 1, and add alone shows its usage. Reload rereads the file. Two or more arguments add a
 * blocked-command entry to the shared plugin config and save it. Reload hands the fresh config
 * object to this executor and to CommandSend's static field, because the listener checks commands
 * against that field.
 */
package me.tornenia.plotrestrict.command;

import me.tornenia.plotrestrict.PlotRestrictMain;
import me.tornenia.plotrestrict.event.CommandSend;
import me.tornenia.plotrestrict.util.HelpUtil;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class PlotRestrict implements CommandExecutor {
	
	/**
	 * Captured when the executor is constructed and reassigned on reload, so it does not keep the
	 * object that reloadConfig replaces.
	 */
	FileConfiguration config = PlotRestrictMain.getPlugin().getConfig();
	
	String resmsg = "" + ChatColor.YELLOW + "[" + ChatColor.GREEN + "Plot" + ChatColor.BLUE + "Restrict" + ChatColor.YELLOW + "]" + ChatColor.GOLD + " This is not a valit PlotRestrict command.";
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if(p.hasPermission("plotrestrict.admin") && (label.equalsIgnoreCase("PlotRestrict") || label.equalsIgnoreCase("pr"))) {
			if(args.length == 0) {
				HelpUtil.help(p, 1);
			}
			else if(args.length == 1) {
				if(args[0].equalsIgnoreCase("help")){
					HelpUtil.help(p, 1);
				}
				else if(args[0].equalsIgnoreCase("add")) {
					p.sendMessage("" + ChatColor.YELLOW + "[" + ChatColor.GREEN + "Plot" + ChatColor.BLUE + "Restrict" + ChatColor.YELLOW + "]" + ChatColor.GOLD + " /PlotRestrict add (command i.e. /tp Bob)");
				}
				else if(args[0].equalsIgnoreCase("reload")){
					PlotRestrictMain.getPlugin().reloadConfig();
					config = PlotRestrictMain.getPlugin().getConfig();
					CommandSend.config = PlotRestrictMain.getPlugin().getConfig();
					p.sendMessage("Config Reloaded!");
				}
				else {
					p.sendMessage(resmsg);
				}
			}
			else if(args.length >= 2) {
				// Joins every argument after the first with single spaces, so the first word,
				// normally add, is skipped whatever it is; for example, add /tp Bob gives /tp Bob,
				// stored under the key /tp&sbob.
				String msg = "";
				for(int i = 0; i < args.length; i++) {
					if(i == 0) {}
					else if(i == args.length - 1) {}
					else {
						msg = msg + args[i] + " ";
					}
				}
				msg = msg + args[args.length - 1];
				String msg2 = msg;
				// Spaces are stored as "&s" in config keys
				msg = msg.replace(" ", "&s").toLowerCase();
				// Writes only when a BlockedCommands section already exists. A new entry blocks
				// the command on roads and unowned plots and allows it for owners, members and
				// trusted players. Adding the same key again resets its flags to these values.
				if(config.get("BlockedCommands") != null) {
					config.createSection("BlockedCommands." + msg + ".AllowOnRoads");
					config.createSection("BlockedCommands." + msg + ".AllowOnOwnedPlot");
					config.createSection("BlockedCommands." + msg + ".AllowOnMember");
					config.createSection("BlockedCommands." + msg + ".AllowOnTrusted");
					config.createSection("BlockedCommands." + msg + ".AllowOnUnOwnedPlot");
					config.set("BlockedCommands." + msg + ".AllowOnRoads", false);
					config.set("BlockedCommands." + msg + ".AllowOnOwnedPlot", true);
					config.set("BlockedCommands." + msg + ".AllowOnMember", true);
					config.set("BlockedCommands." + msg + ".AllowOnTrusted", true);
					config.set("BlockedCommands." + msg + ".AllowOnUnOwnedPlot", false);
				}
				PlotRestrictMain.getPlugin().saveConfig();
				p.sendMessage("" + ChatColor.YELLOW + "[" + ChatColor.GREEN + "Plot" + ChatColor.BLUE + "Restrict" + ChatColor.YELLOW + "]" + ChatColor.GOLD + " You have added \"" + msg2 + "\" to the config!");
			}
		}
		return false;
	}
}
