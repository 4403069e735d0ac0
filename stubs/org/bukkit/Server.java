// Stand-in for the Minecraft server (Bukkit): loads the plug-in that plugin.yml names and runs what players type.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import com.intellectualcrafters.plot.object.Plot;
import com.plotsquared.bukkit.util.BukkitUtil;

public class Server {
	public final List<Command> commands = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	public static YamlConfiguration pluginYml() {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
	}

	public static Server load() throws ReflectiveOperationException {
		JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml().getString("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin.getServer();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void chat(Player player, String line) throws ReflectiveOperationException {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
		pluginManager.callEvent(event);
		if(!event.isCancelled()) {
			String[] words = line.substring(1).split(" ");
			// Every registered command whose name or alias matches runs, and an unknown label is
			// silently dropped; Bukkit runs one command and tells the player it is unknown.
			for(Command command : commands) {
				command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = load();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" ", 5);
			Player player = w.length < 5 ? null : new Player(w[0], w[1], Integer.parseInt(w[2]), Integer.parseInt(w[3]), Arrays.asList(args).contains(w[0]));
			Plot plot = player == null ? null : Plot.getPlot(BukkitUtil.getPlayer(player).getLocation());
			if(player != null && w[4].startsWith("/")) {
				server.chat(player, w[4]);
			}
			else if(plot != null && w[4].matches("owner|member|trusted")) {
				(w[4].equals("owner") ? plot.getOwners() : w[4].equals("member") ? plot.getMembers() : plot.getTrusted()).add(player.getUniqueId());
			}
			else {
				System.out.println("Type: <player> <world> <x> <z> /<command>|owner|member|trusted");
			}
		}
	}
}
