/*
 * Drives the plug-in named in plugin.yml through the stub server. enable() starts with no config
 * and enables the plug-in once for the whole class. Each test then types command lines as players
 * and checks the messages they receive and the saved config.yml. All tests share one server and
 * one config file, so entries stay between tests, and each test adds a different command.
 */
package me.tornenia.plotrestrict;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

import com.intellectualcrafters.plot.object.Location;
import com.intellectualcrafters.plot.object.Plot;

// Players stand in plotworld at x 10 (a plot) or 45 (a road).
public class PlotRestrictTest {
	static final File CONFIG = new File("plugins/PlotRestrict/config.yml");
	static Server server;

	@BeforeClass
	public static void enable() throws Exception {
		CONFIG.delete();
		server = Server.load();
	}

	static Player type(String name, int x, String line) throws Exception {
		// Only "Admin" is an operator, and z is always 10, so x 10 lands in a plot and x 45 on a
		// road, since 45 mod 49 is 45, which is at least 42.
		Player player = new Player(name, "plotworld", x, 10, name.equals("Admin"));
		server.chat(player, line);
		return player;
	}

	static boolean blocked(String name, int x, String line) throws Exception {
		return type(name, x, line).messages.toString().contains("not allowed here!");
	}

	@Test
	public void enableWritesConfig() throws Exception {
		String config = new String(Files.readAllBytes(CONFIG.toPath()));
		assertTrue(config.startsWith("# Do not use CAPS") && config.contains("/example:\n    AllowOnRoads: true"));
	}

	@Test
	public void addWritesLowercasedEntryThatBlocksThatLineOnly() throws Exception {
		assertTrue(type("Admin", 45, "/pr add /tp Bob").messages.get(0).endsWith("added \"/tp Bob\" to the config!"));
		// The key is the line lower-cased, with its space stored as &s; a new entry allows owners,
		// members and trusted players but not roads or unowned plots.
		assertEquals("{AllowOnRoads=false, AllowOnOwnedPlot=true, AllowOnMember=true, AllowOnTrusted=true, AllowOnUnOwnedPlot=false}",
				YamlConfiguration.loadConfiguration(CONFIG).getConfigurationSection("BlockedCommands./tp&sbob").getValues(false).toString());
		assertTrue(blocked("Bob", 45, "/tp Bob"));
		// Only the whole line is blocked, so another target or another command still passes.
		assertFalse(blocked("Bob", 45, "/tp Carl") || blocked("Bob", 45, "/spawn"));
	}

	@Test
	public void onlyAdminsGetHelpAndHint() throws Exception {
		// Index 3 is the fourth help line, the reload one.
		assertTrue(type("Admin", 45, "/pr").messages.get(3).contains("/PlotRestrict reload"));
		assertTrue(type("Admin", 45, "/PlotRestrict add").messages.get(0).endsWith("(command i.e. /tp Bob)"));
		assertTrue(type("Bob", 45, "/pr").messages.isEmpty());
	}

	@Test
	public void reloadAppliesEditedConfig() throws Exception {
		type("Admin", 45, "/pr add /fly");
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(CONFIG);
		yml.set("BlockedCommands./fly.AllowOnRoads", true);
		yml.save(CONFIG);
		type("Admin", 45, "/pr reload");
		assertFalse(blocked("Bob", 45, "/fly"));
	}

	@Test
	public void defaultsBlockOnRoadsAndOthersPlots() throws Exception {
		type("Admin", 45, "/pr add /home");
		Plot plot = Plot.getPlot(new Location("plotworld", 10, 64, 10));
		// UUIDs come from the name alone, so the Olga, Mia and Tom players created later match
		// these entries; /spawn only serves to create each player.
		plot.getOwners().add(type("Olga", 10, "/spawn").getUniqueId());
		plot.getMembers().add(type("Mia", 10, "/spawn").getUniqueId());
		plot.getTrusted().add(type("Tom", 10, "/spawn").getUniqueId());
		assertTrue(blocked("Bob", 45, "/home") && blocked("Bob", 10, "/home"));
		assertFalse(blocked("Olga", 10, "/home") || blocked("Mia", 10, "/home") || blocked("Tom", 10, "/home") || blocked("Admin", 45, "/home"));
	}
}
