/*
 * Lets players sit on stair blocks. Right-clicking any stair seats the player unless someone
 * already sits there. The seat is released when the stair is broken or the sitter sneaks. Every
 * seating check and change goes through static calls on RandomTweaks2_Main.
 */
package evrovex.plugins.Listeners;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class ChairListener implements Listener{
	
	@EventHandler
	public void onChairClick(PlayerInteractEvent e) {
		Block b = e.getClickedBlock();
		// The action is tested first, so a click that hit no block never reaches getType. The name
		// test matches any material ending in _STAIRS, e.g. OAK_STAIRS.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && b.getType().name().endsWith("_STAIRS")) {
			if(RandomTweaks2_Main.isOccupied(b)) {
				e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cThis chair is already taken"));
			}else {
				RandomTweaks2_Main.sit(e.getPlayer(), b);
			}
		}
	}
	
	@EventHandler
	public void onChairBreak(BlockBreakEvent e) {
		// A broken block is only unseated when it is a chair that someone is using.
		if(RandomTweaks2_Main.isChair(e.getBlock())) {
			RandomTweaks2_Main.unsit(e.getBlock());
		}
	}
	
	@EventHandler
	public void onSneak(PlayerToggleSneakEvent e) {
		// Bukkit fires this event both when sneaking starts and when it stops, so either change
		// stands a sitting player up.
		if(RandomTweaks2_Main.isSitting(e.getPlayer())) {
			RandomTweaks2_Main.unsit(e.getPlayer());
		}
	}

}
