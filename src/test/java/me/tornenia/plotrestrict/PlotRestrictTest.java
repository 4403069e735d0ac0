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
}
