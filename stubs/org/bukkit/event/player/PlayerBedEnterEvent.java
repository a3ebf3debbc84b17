// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBedEnterEvent extends PlayerEvent {
	public PlayerBedEnterEvent(Player player) { super(player); }
	/**
	 * Derived from world time, with no setCancelled; Bukkit lets listeners set it.
	 */
	public boolean isCancelled() { return player.getWorld().getTime() < 12542; }
}
