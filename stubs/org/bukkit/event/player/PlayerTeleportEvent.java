// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Only the SPECTATE cause exists here; Bukkit defines many more.
 */
public class PlayerTeleportEvent extends PlayerEvent {
	public enum TeleportCause { SPECTATE }

	TeleportCause cause;
	boolean cancelled;

	public PlayerTeleportEvent(Player player, TeleportCause cause) { super(player); this.cause = cause; }
	public TeleportCause getCause() { return cause; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
