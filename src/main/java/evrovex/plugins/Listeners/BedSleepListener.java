/*
 * Skips the night as soon as one player's bed entry goes through uncancelled. It sets that
 * player's world time to 0 and announces the sleeper to everyone.
 */
package evrovex.plugins.Listeners;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerBedEnterEvent;

public class BedSleepListener implements Listener{
	
	public BedSleepListener(RandomTweaks2_Main main) {
		
	}
	
	@EventHandler
	public void onBedEnter(PlayerBedEnterEvent e) {
		// A cancelled entry changes nothing and sends no message.
		if(!e.isCancelled()) {
			// Only the sleeper's own world is changed.
			e.getPlayer().getWorld().setTime(0);
			Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &b"+e.getPlayer().getName()+" &fwent to sleep, the night has been skipped"));
		}
	}

}
