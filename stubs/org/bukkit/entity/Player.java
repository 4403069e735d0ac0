// Stand-in for Bukkit's Player: an operator holds every permission, others none; the UUID is offline-mode.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final String name, world;
	public final int x, z;
	private final boolean op;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, String world, int x, int z, boolean op) {
		this.name = name;
		this.world = world;
		this.x = x;
		this.z = z;
		this.op = op;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public boolean hasPermission(String permission) {
		// The name is ignored; in Bukkit, defaults and grants decide, so an operator can lack a
		// permission and others can hold one.
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
		messages.add(message);
	}
}
