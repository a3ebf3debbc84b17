// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.*;

public class World {
	/**
	 * Fixed at 18000 in this stub; Bukkit keeps each world's own saved time.
	 */
	long time = 18000;
	Map<String, Block> blocks = new HashMap<>();
	List<Entity> entities = new ArrayList<>();

	public String getName() { return "world"; }
	public long getTime() { return time; }
	public void setTime(long time) { this.time = time; }
	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(new Location(this, x, y, z, 0, 0))); }
	public List<Entity> getEntities() { return entities; }
	public Entity spawnEntity(Location l, EntityType type) {
		Entity e = new Entity(type, l);
		entities.add(e);
		return e;
	}
}
