/*
 * Stops players from breaking blocks inside listed WorldGuard regions unless they hold a
 * permission for that region. onEnable loads the error message and region list from the config
 * into fields, onBreak reads those fields on every block break, and the reload command replaces
 * them. All text goes through sms, which colours it for players and logs plain text for other
 * senders.
 */
package me.remen.MineRegions;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MineRegions extends JavaPlugin implements Listener, CommandExecutor{
	protected static WorldGuardPlugin worldguard = null;

	private String errMsg;
	private List<String> regions;

	@Override
	public void onEnable(){
		this.getCommand("mineregions").setExecutor(this);
		this.getServer().getPluginManager().registerEvents(this, this);
		// If WorldGuard is not enabled the static field stays null, getRegion then returns null
		// for every block, and no break is ever cancelled.
		this.hookWorldGuard();
		// Writes the bundled config only when none exists on disk; the reload then reads the file
		// from disk.
		this.saveDefaultConfig();
		this.reloadConfig();

		errMsg = this.getConfig().getString("error_message");
		regions = this.getConfig().getStringList("regions");
	}

	private boolean hookWorldGuard(){
		if(Bukkit.getPluginManager().isPluginEnabled("WorldGuard")){
			worldguard = (WorldGuardPlugin) Bukkit.getPluginManager().getPlugin("WorldGuard");
			
		}
		return worldguard != null;
	}
	
	
	/**
	 * LOWEST runs before other listeners, and events that are already cancelled are skipped.
	 */
	@EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
	public void onBreak(BlockBreakEvent e){
		
		if (this.regions == null || this.regions.isEmpty()) return;
		if (e.getBlock() == null || e.getPlayer() == null) return;
		if (e.getBlock().getLocation() == null) return;

		String region = getRegion(e.getBlock().getLocation());
		// Blocks outside every region give null, which is not in the list, so they are allowed;
		// with overlapping regions only the first one the set yields is checked.
		if (!this.regions.contains(region)) return;

		// For example, a block in region mine_a requires the permission mineregions.break.mine_a.
		if (!e.getPlayer().hasPermission("mineregions.break."+region)) {
			if (this.errMsg != null) {
				sms(e.getPlayer(), this.errMsg.replace("%region%", region));
			}
			// The break is cancelled even when no error message is configured.
			e.setCancelled(true);
		}
	}
	
	// Id of the first WorldGuard region at the location, or null if none.
	private String getRegion(Location l){
		ApplicableRegionSet regions = null;
		if(worldguard != null){
			var manager = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(l.getWorld()));
			regions = manager == null ? null : manager.getApplicableRegions(BukkitAdapter.asBlockVector(l));
			if (regions == null) return null;
			
			Iterator<ProtectedRegion> iter = regions.iterator();
			if(iter.hasNext()){
				return iter.next().getId();
			}
		}
		return null;
	}
	
	public void sms(CommandSender sender, String message){
		if (message == null || message.isEmpty()) return;
		if (sender instanceof Player){
			((Player)sender).sendMessage(setColour(message));
		}else{
			info(message);
		}
	}
	
	private String setColour(String message){
		if (message == null || message.isEmpty()) return null;
		message = ChatColor.translateAlternateColorCodes('\ufffd', message);
		// The '&' codes become colour codes, so "&cNo" shows as red text.
		message = ChatColor.translateAlternateColorCodes('&', message);
		return message;
	}
	
	private void info(String message){
		if (message == null || message.isEmpty()) return;
		message = setColour(message);
		// Removes the colour codes that setColour just produced, so the log gets plain text.
		message = ChatColor.stripColor(message);
		this.getLogger().info(message);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!cmd.getName().equalsIgnoreCase("mineregions")) return false;
		// Permission is checked before the arguments, so unpermitted senders never see the
		// invalid-command message.
		if (!sender.hasPermission("mineregions.reload")){
			sms(sender, "&cYou do not have permission to use this command!");
			return true;
		}
		
		// Only exactly one argument equal to reload, in any case, reloads; anything else falls
		// through to the invalid message.
		if (args.length == 1){
			if (args[0].equalsIgnoreCase("reload")){
				this.saveDefaultConfig();
				this.reloadConfig();

				errMsg = this.getConfig().getString("error_message");
				regions = this.getConfig().getStringList("regions");
				sms(sender, "&aThe plugin has been reloaded");
				return true;
			}
		}

		sms(sender, "&cThe command you have entered is invalid");
		return true;
	}
}
