// Stand-in for PlotSquared's PlotPlayer.
package com.intellectualcrafters.plot.object;

import java.util.UUID;

import org.bukkit.entity.Player;

public class PlotPlayer {
	private final Player player;

	public PlotPlayer(Player player) {
		this.player = player;
	}

	public Location getLocation() {
		// The height is always 64 here, not the player's own.
		return new Location(player.world, player.x, 64, player.z);
	}

	public UUID getUUID() {
		return player.getUniqueId();
	}
}
