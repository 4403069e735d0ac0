// Stand-in for PlotSquared's BukkitUtil.
package com.plotsquared.bukkit.util;

import org.bukkit.entity.Player;

import com.intellectualcrafters.plot.object.PlotPlayer;

public class BukkitUtil {
	public static PlotPlayer getPlayer(Player player) {
		return new PlotPlayer(player);
	}
}
