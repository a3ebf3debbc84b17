// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	/**
	 * Set directly here; Bukkit's plugin loader assigns the data folder.
	 */
	public File dataFolder;
	YamlConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return dataFolder; }
	/**
	 * No ownership check; Bukkit returns null for another plugin's command.
	 */
	public Command getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }
	public YamlConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
	}
	public void saveConfig() {
		try { config.save(new File(dataFolder, "config.yml")); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		if (!file.exists()) try { Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
