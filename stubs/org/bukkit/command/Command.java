// Stand-in for Bukkit's Command: a plugin.yml command with its aliases.
package org.bukkit.command;

import java.util.List;

public class Command {
	private final String name;
	private final List<String> aliases;
	private CommandExecutor executor;

	public Command(String name, List<String> aliases) {
		this.name = name;
		this.aliases = aliases;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor when the label is this command's name or an alias, ignoring case. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if(name.equalsIgnoreCase(label) || aliases.stream().anyMatch(label::equalsIgnoreCase)) {
			// No permission check, unlike Bukkit's PluginCommand.
			return executor.onCommand(sender, this, label, args);
		}
		return false;
	}
}
