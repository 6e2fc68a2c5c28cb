/*
 * Plugin entry point that saves the default config, registers the damage listener and publishes
 * the config statically.
 */
package ru.telranex.ncip;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class
 */
@SuppressWarnings({ "javadoc", "resource" })
public class NCIP extends JavaPlugin {
	
	public static FileConfiguration cfg;
	
	public void onEnable() {
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(new NCIPListener(), this);
		// The listener reads this field when events fire.
		cfg=getConfig();
	}

}
