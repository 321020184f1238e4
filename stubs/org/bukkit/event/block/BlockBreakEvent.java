// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public record BlockBreakEvent(Location getLocation, Player getPlayer, boolean[] cancelled){
	/**
	 * Returns the event itself, not a Block.
	 */
	public BlockBreakEvent getBlock(){ return this; }
	public void setCancelled(boolean cancel){ cancelled[0] = cancel; }
}
