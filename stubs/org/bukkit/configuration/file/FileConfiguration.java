// Stand-in for Bukkit's FileConfiguration: bspfsystems' YamlConfiguration reads and writes the YAML.
package org.bukkit.configuration.file;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bspfsystems.yamlconfiguration.configuration.InvalidConfigurationException;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

/**
 * Concrete here, while Bukkit's FileConfiguration is abstract and YamlConfiguration supplies the
 * format.
 */
public class FileConfiguration extends org.bspfsystems.yamlconfiguration.file.FileConfiguration {

	@Override
	public String saveToString() {
		YamlConfiguration yaml = new YamlConfiguration();
		copy(this, yaml);
		yaml.options().setHeader(options().getHeader());
		return yaml.saveToString();
	}

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException {
		YamlConfiguration yaml = new YamlConfiguration();
		yaml.loadFromString(contents);
		copy(yaml, this);
		options().setHeader(yaml.options().getHeader());
	}

	private static void copy(ConfigurationSection from, ConfigurationSection to) {
		from.getValues(true).forEach((path, value) -> {
			if(value instanceof ConfigurationSection) {
				to.createSection(path);
			}
			else {
				to.set(path, value);
			}
		});
	}
}
