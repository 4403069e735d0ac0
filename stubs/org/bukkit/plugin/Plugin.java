// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Bukkit's Plugin declares many more methods, such as onDisable and getDataFolder.
 */
public interface Plugin {
	void onEnable();

	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();
}
