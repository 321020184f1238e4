// Stand-in for a Bukkit command.
package org.bukkit.command;

public record Command(String getName){
	/**
	 * Does nothing, unlike Bukkit; main calls onCommand directly.
	 */
	public void setExecutor(CommandExecutor executor){}
}
