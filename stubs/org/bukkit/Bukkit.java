// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	/**
	 * Set directly by Server.start; Bukkit's setServer refuses a second assignment.
	 */
	static Server server;

	public static Server getServer() { return server; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static Player getPlayer(String name) { return server.getPlayer(name); }
}
