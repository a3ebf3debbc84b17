// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	Location at;
	Material type = Material.AIR;

	public Block(Location at) { this.at = at; }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public World getWorld() { return at.getWorld(); }
	/**
	 * Returns the same stored Location every call; Bukkit builds a new one.
	 */
	public Location getLocation() { return at; }
}
