// Stand-in for WorldGuard, for one world.
package com.sk89q.worldguard;

import com.sk89q.worldguard.protection.ApplicableRegionSet;

public class WorldGuard extends ApplicableRegionSet{
	private static final WorldGuard instance = new WorldGuard();

	public static WorldGuard getInstance(){ return instance; }
	public WorldGuard getPlatform(){ return this; }
	public WorldGuard getRegionContainer(){ return this; }
	/**
	 * Ignores the world, unlike WorldGuard's per-world region managers.
	 */
	public WorldGuard get(String world){ return this; }
}
