/*
 * Checks each player command before it runs against the BlockedCommands entries and cancels it
 * with a red notice when the player's position forbids it. onCommand builds two keys, one from the
 * first word and one from the whole trimmed command with spaces as &s. It passes the first key
 * that has all five flags to checkCmd, which reads the road flag off plots and the owner, member,
 * trusted or unowned flag on a plot.
 */
package me.tornenia.plotrestrict.event;

import com.intellectualcrafters.plot.object.Location;
import com.intellectualcrafters.plot.object.Plot;
import com.intellectualcrafters.plot.object.PlotPlayer;
import com.plotsquared.bukkit.util.BukkitUtil;

import java.util.UUID;

import me.tornenia.plotrestrict.PlotRestrictMain;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandSend implements Listener {
	
	/**
	 * Static so the reload subcommand can replace it; until then it holds the config object the
	 * plugin had when this class was first loaded.
	 */
	public static FileConfiguration config = PlotRestrictMain.getPlugin().getConfig();
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onCommand(PlayerCommandPreprocessEvent e) {
		String msg = e.getMessage();
		String msg2 = e.getMessage();
		String[] seg = e.getMessage().split(" ");
		// Strips trailing spaces so that /tp Bob typed with a trailing space still matches the key
		// /tp&sbob.
		while(msg2.charAt(msg2.length() - 1) == ' ') {
			if(msg2 != null && msg2.length() > 1) {
				msg2 = msg2.substring(0, msg2.length() - 1);
			}
		}
		// Spaces are stored as "&s" in config keys
		msg2 = msg2.replace(" ", "&s");
		// String.split drops trailing empty strings, so /tp alone gives one segment and the key
		// becomes the whole message without spaces, while /tp Bob gives /tp.
		if(seg.length > 1) {
			msg = seg[0];
		}
		else {
			msg = msg.replace(" ", "");
		}
		String blkcmd = "BlockedCommands." + msg.toLowerCase();
		String blkcmd2 = "BlockedCommands." + msg2.toLowerCase();
		String resmsg = "" + ChatColor.YELLOW + "[" + ChatColor.GREEN + "Plot" + ChatColor.BLUE + "Restrict" + ChatColor.YELLOW + "]" + ChatColor.RED + " This command is not allowed here!";
		// The first-word key is tried first, so a complete entry for the base command decides
		// instead of a more specific one; an entry missing any flag is ignored.
		if(config.contains(blkcmd) &&
				config.contains(blkcmd + ".AllowOnRoads") &&
				config.contains(blkcmd + ".AllowOnOwnedPlot") &&
				config.contains(blkcmd + ".AllowOnUnOwnedPlot") &&
				config.contains(blkcmd + ".AllowOnMember") &&
				config.contains(blkcmd + ".AllowOnTrusted")) {
			checkCmd(msg, blkcmd, resmsg, e);
		}
		else if(config.contains(blkcmd2) &&
				config.contains(blkcmd2 + ".AllowOnRoads") &&
				config.contains(blkcmd2 + ".AllowOnOwnedPlot") &&
				config.contains(blkcmd2 + ".AllowOnUnOwnedPlot") &&
				config.contains(blkcmd2 + ".AllowOnMember") &&
				config.contains(blkcmd2 + ".AllowOnTrusted")) {
			checkCmd(msg, blkcmd2, resmsg, e);
		}
	}
	
	public void checkCmd(String msg, String blkcmd, String resmsg, PlayerCommandPreprocessEvent e) {
		if(!e.getPlayer().hasPermission("plotrestrict.bypass")) {
			Player p = e.getPlayer();
			PlotPlayer pp = BukkitUtil.getPlayer(p);
			Location loc = pp.getLocation();
			// Outside any plot area and on plot roads alike, only AllowOnRoads is consulted.
			// Owners skip the trusted and member checks, but a player who is both trusted and a
			// member is denied if either flag is false.
			if(loc.isPlotArea() && !loc.isPlotRoad()) {
				Plot plot = Plot.getPlot(loc);
				boolean allowed = true;
				UUID puuid = pp.getUUID();
				if(plot.getTrusted().contains(puuid) && !plot.getOwners().contains(puuid) && config.get(blkcmd + ".AllowOnTrusted") != null && !config.getBoolean(blkcmd + ".AllowOnTrusted")){
					allowed = false;
				}
				if(plot.getMembers().contains(puuid) && !plot.getOwners().contains(puuid) && config.get(blkcmd + ".AllowOnMember") != null && !config.getBoolean(blkcmd + ".AllowOnMember")){
					allowed = false;
				}
				if(plot.getOwners().contains(puuid) && config.get(blkcmd + ".AllowOnOwnedPlot") != null && !config.getBoolean(blkcmd + ".AllowOnOwnedPlot")){
					allowed = false;
				}
				if(!plot.getOwners().contains(puuid) && !plot.getMembers().contains(puuid) && !plot.getTrusted().contains(puuid) && config.get(blkcmd + ".AllowOnUnOwnedPlot") != null && !config.getBoolean(blkcmd + ".AllowOnUnOwnedPlot")){
					allowed = false;
				}
				if(!allowed) {
					p.sendMessage(resmsg);
					e.setCancelled(true);
				}
			}
			else {
				if(config.get(blkcmd + ".AllowOnRoads") != null && !config.getBoolean(blkcmd + ".AllowOnRoads")) {
					p.sendMessage(resmsg);
					e.setCancelled(true);
				}
			}
		}
	}
}
