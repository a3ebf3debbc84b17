/*
 * On every server-list ping, replaces the MOTD with config lines Motd.Line_1 and Motd.Line_2,
 * joined by a newline, after translating their & color codes.
 */
package evrovex.plugins.Listeners;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.ChatColor;
import org.bukkit.event.*;
import org.bukkit.event.server.ServerListPingEvent;

public class PingListener implements Listener{
	
	private RandomTweaks2_Main main;
	
	public PingListener(RandomTweaks2_Main main) {
		this.main = main;
	}
	
	@EventHandler
	public void onPing(ServerListPingEvent e) {
		// Example: Line_1 "&bWelcome" and Line_2 "Have fun" give "§bWelcome\nHave fun".
		e.setMotd(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Motd.Line_1")+"\n"+this.main.getConfig().getString("Motd.Line_2")));
	}

}
