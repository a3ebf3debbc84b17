/*
 * Holds one seated player. The constructor spawns an armor stand 0.5, 0.3, 0.5 from the stair
 * block's corner and mounts the player on it. unsit removes the stand and teleports the player to
 * the centre of the block above.
 */
package evrovex.plugins;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class SitData {
	
	public Block chair;
	private Player player;
	private Entity seat;
	
	public SitData(RandomTweaks2_Main main, Player player, Block chair) {
		this.chair = chair;
		this.player = player;
		this.seat = chair.getWorld().spawnEntity(chair.getLocation().add(0.5, 0.3, 0.5), EntityType.ARMOR_STAND);
		this.seat.addPassenger(player);
	}
	
	public void unsit() {
		this.seat.remove();
		// Example: a chair at 3,64,3 leaves the player at 3.5,65,3.5.
		this.player.teleport(this.chair.getLocation().add(0.5, 1, 0.5));
	}

}
