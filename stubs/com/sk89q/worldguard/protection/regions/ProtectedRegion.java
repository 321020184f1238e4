// Stand-in for WorldGuard's box region.
package com.sk89q.worldguard.protection.regions;

public record ProtectedRegion(String getId, int[] box){
	public boolean contains(int[] block){
		for(int i = 0; i < 3; i++){
			if(block[i] < Math.min(box[i], box[i + 3]) || block[i] > Math.max(box[i], box[i + 3])) return false;
		}
		return true;
	}
}
