/*
 * Bootstraps the plugin: on enable it stores the running instance in a static field, registers the
 * command listener and the /PlotRestrict executor, then writes config defaults and a sample entry
 * to disk. The listener and executor read the config through getPlugin() when they are
 * constructed, so the instance must be set before either is created.
 */
package me.tornenia.plotrestrict;

import java.util.HashMap;

import me.tornenia.plotrestrict.command.PlotRestrict;
import me.tornenia.plotrestrict.event.CommandSend;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PlotRestrictMain extends JavaPlugin implements Listener {
	
	public static HashMap<String, String> iplist = new HashMap<>();
	
	private static PlotRestrictMain plugin;
	
	public void onEnable() {
		// Set first because CommandSend and PlotRestrict call getPlugin().getConfig() in their
		// field initializers, and construction would throw while this is still null.
		plugin = this;
		registerEvents();
		getCommand("PlotRestrict").setExecutor(new PlotRestrict());
		registerConfig();
		messageSet();
	}
	
	public void onDisable() {
		plugin = null;
	}
	
	public static Plugin getPlugin() {
		return plugin;
	}
	
	private void registerConfig() {
		getConfig().options().copyDefaults(true);
		config.options().copyHeader(true);
		saveConfig();
	}
	
	public void registerEvents() {
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new CommandSend(), this);
	}
	
	FileConfiguration config = getConfig();
	
	public void messageSet() {
			// Seeds the config only when no BlockedCommands section exists, so a saved list is
			// never overwritten; the sample /example entry allows the command in all five
			// situations.
			if(config.get("BlockedCommands") == null) {
				config.options().header("Do not use CAPS when putting command names in the config!\nAlso, do not put spaces in the commands.\nIf you wish to block a certain command's arguements, use \"&s\" without the quotes, and the plugin will read it as a space.\nI.E. /kick&sSample_Player");
				config.createSection("BlockedCommands./example.AllowOnRoads");
				config.createSection("BlockedCommands./example.AllowOnOwnedPlot");
				config.createSection("BlockedCommands./example.AllowOnMember");
				config.createSection("BlockedCommands./example.AllowOnTrusted");
				config.createSection("BlockedCommands./example.AllowOnUnOwnedPlot");
				config.set("BlockedCommands./example.AllowOnRoads", true);
				config.set("BlockedCommands./example.AllowOnOwnedPlot", true);
				config.set("BlockedCommands./example.AllowOnMember", true);
				config.set("BlockedCommands./example.AllowOnTrusted", true);
				config.set("BlockedCommands./example.AllowOnUnOwnedPlot", true);
			}
		saveConfig();
	}
}
