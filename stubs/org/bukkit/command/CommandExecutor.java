// Stand-in for Bukkit's CommandExecutor.
package org.bukkit.command;

/**
 * Declares no onCommand, unlike Bukkit.
 */
public interface CommandExecutor{}
