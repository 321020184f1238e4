// Stand-in for WorldGuard's ApplicableRegionSet.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.ArrayList;

public class ApplicableRegionSet extends ArrayList<ProtectedRegion>{
	public ApplicableRegionSet getApplicableRegions(int[] block){
		ApplicableRegionSet set = (ApplicableRegionSet) clone();
		set.removeIf(region -> !region.contains(block));
		return set;
	}
}
