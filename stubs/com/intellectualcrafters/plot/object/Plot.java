// Stand-in for PlotSquared's Plot: plots are kept, so that their owners, members and trusted last.
package com.intellectualcrafters.plot.object;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

public class Plot {
	private static final Map<String, Plot> plots = new HashMap<>();
	private final HashSet<UUID> owners = new HashSet<>(), members = new HashSet<>(), trusted = new HashSet<>();

	public static Plot getPlot(Location loc) {
		if(!loc.isPlotArea() || loc.isPlotRoad()) {
			return null;
		}
		return plots.computeIfAbsent(loc.world + ";" + Math.floorDiv(loc.x, 49) + ";" + Math.floorDiv(loc.z, 49), id -> new Plot());
	}

	public HashSet<UUID> getOwners() {
		return owners;
	}

	public HashSet<UUID> getMembers() {
		return members;
	}

	public HashSet<UUID> getTrusted() {
		return trusted;
	}
}
