// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor{
	public static String translateAlternateColorCodes(char code, String text){
		// Lowercase codes only; Bukkit also accepts uppercase ones.
		return text.replaceAll("\\Q" + code + "\\E([0-9a-fk-or])", "\u00a7$1");
	}

	public static String stripColor(String text){
		return text.replaceAll("\u00a7[0-9a-fk-or]", "");
	}
}
