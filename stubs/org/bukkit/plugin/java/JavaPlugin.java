// Stand-in for Bukkit's JavaPlugin, its own config.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	private final Path file = Path.of("plugins", getClass().getSimpleName(), "config.yml");
	private Map<String, Object> config;

	public void onEnable(){}
	public Command getCommand(String name){ return new Command(name); }
	public Bukkit getServer(){ return Bukkit.getPluginManager(); }
	/**
	 * Loads nothing, unlike Bukkit; reloadConfig must run before any getString.
	 */
	public JavaPlugin getConfig(){ return this; }
	/**
	 * A missing key gives null, with no fallback to the bundled config.yml as in Bukkit.
	 */
	public String getString(String key){ return (String) config.get(key); }
	public List<String> getStringList(String key){ return (List<String>) config.getOrDefault(key, List.of()); }
	public Log getLogger(){ return System.out::println; }

	public interface Log{
		void info(String message);
	}

	public void saveDefaultConfig(){
		try{
			Files.createDirectories(file.getParent());
			if(Files.notExists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		}catch(IOException e){ e.printStackTrace(); }
	}

	public void reloadConfig(){
		try{
			config = new Yaml().load(Files.readString(file));
		}catch(IOException e){ e.printStackTrace(); }
	}
}
