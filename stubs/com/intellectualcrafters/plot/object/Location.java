// Stand-in for PlotSquared's Location: "plotworld" is the plot world, a grid of 42-block plots between 7-block roads.
package com.intellectualcrafters.plot.object;

public class Location {
	final String world;
	final int x, z;

	public Location(String world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public boolean isPlotArea() {
		return world.equals("plotworld");
	}

	public boolean isPlotRoad() {
		// Fixed 49-block grid; PlotSquared takes sizes from the world's plot area.
		return isPlotArea() && (Math.floorMod(x, 49) >= 42 || Math.floorMod(z, 49) >= 42);
	}
}
