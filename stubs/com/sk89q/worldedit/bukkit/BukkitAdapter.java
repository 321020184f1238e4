// Stand-in for WorldEdit's BukkitAdapter.
package com.sk89q.worldedit.bukkit;

import org.bukkit.Location;

public class BukkitAdapter{
	/**
	 * Gives back the name itself, not a WorldEdit world.
	 */
	public static String adapt(String world){ return world; }
	public static int[] asBlockVector(Location l){ return l.block(); }
}
