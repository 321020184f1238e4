// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public record Player(String name, String... permissions) implements CommandSender{
	/**
	 * Only the listed nodes count; Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(String permission){ return List.of(permissions).contains(permission); }
	public void sendMessage(String message){ System.out.println(name + " <- " + message); }
}
