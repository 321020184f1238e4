// Stand-in for the Bukkit server and its console.
package org.bukkit;

import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.Arrays;
import java.util.Scanner;
import me.remen.MineRegions.MineRegions;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Bukkit{
	private static final MineRegions plugin = new MineRegions();

	static{
		plugin.onEnable();
	}

	public static Bukkit getPluginManager(){ return new Bukkit(); }
	public boolean isPluginEnabled(String name){ return getPlugin(name) != null; }
	public WorldGuardPlugin getPlugin(String name){ return name.equals("WorldGuard") ? new WorldGuardPlugin() : null; }
	/**
	 * Registers nothing, unlike Bukkit's PluginManager; main calls onBreak directly.
	 */
	public void registerEvents(Listener listener, Object plugin){}

	/**
	 * Bukkit has no such method; here each stdin line adds a region, breaks a block or runs a
	 * command.
	 */
	public static void main(String[] args){
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] w = in.nextLine().split(" ");
			if(w[0].equals("region")){
				WorldGuard.getInstance().add(new ProtectedRegion(w[1], Arrays.stream(w, 2, 8).mapToInt(Integer::parseInt).toArray()));
			}else if(w[0].equals("break")){
				BlockBreakEvent e = new BlockBreakEvent(new Location("world", Arrays.stream(w, 1, 4).mapToInt(Integer::parseInt).toArray()), new Player(w[4], Arrays.copyOfRange(w, 5, w.length)), new boolean[1]);
				plugin.onBreak(e);
				System.out.println(e.cancelled()[0] ? "cancelled" : "broken");
			}else if(w.length > 1){
				plugin.onCommand(w[0].equals("console") ? p -> true : new Player(w[0]), new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
	}
}
