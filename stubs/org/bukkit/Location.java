// Stand-in for Bukkit's Location.
package org.bukkit;

public record Location(String getWorld, int[] block){}
