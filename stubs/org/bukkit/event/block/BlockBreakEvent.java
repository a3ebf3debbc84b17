// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockBreakEvent {
	Block block;

	/**
	 * Takes only the block; Bukkit's constructor also takes the breaking player.
	 */
	public BlockBreakEvent(Block block) { this.block = block; }
	public Block getBlock() { return block; }
}
