// Stand-in for Bukkit's JavaPlugin: reads plugin.yml from the class path and keeps config.yml in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private static final Server server = new Server();
	private final YamlConfiguration description = Server.pluginYml();
	private final File configFile = new File("plugins/" + description.getString("name"), "config.yml");
	private FileConfiguration config;

	{
		reloadConfig();
	}

	@Override
	public FileConfiguration getConfig() {
		return config;
	}

	@Override
	public void reloadConfig() {
		// No config.yml inside the jar is applied as defaults here, unlike Bukkit.
		config = new FileConfiguration();
		try {
			if(configFile.exists()) {
				config.load(configFile);
			}
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			getConfig().save(configFile);
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Command getCommand(String name) {
		ConfigurationSection section = description.getConfigurationSection("commands." + name);
		if(section == null) {
			return null;
		}
		// Each call adds another Command to the server; Bukkit returns the one already registered.
		Command command = new Command(name, section.getStringList("aliases"));
		server.commands.add(command);
		return command;
	}

	public Server getServer() {
		return server;
	}
}
