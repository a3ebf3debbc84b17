/*
 * Toggles the allow-flight flag of the sending player, or of another online player named in the
 * first argument, and tells the sender the new value. Only players can run it.
 */
package evrovex.plugins.Executors;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor{
	
	public FlyCommand(RandomTweaks2_Main main) {
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Console and command-block senders stop here, before the cast below.
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		
		if(p.hasPermission("RandomTweaksTwo.fly")) {
			if(args.length == 0) {
				
				// The flag is flipped, and the message below reads it back, so it shows the value
				// after the flip, e.g. false becomes true and "true" is sent.
				if(p.getAllowFlight()) {
					p.setAllowFlight(false);
				}else {
					p.setAllowFlight(true);
				}
								
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &ffly.exe has been set to &b"+p.getAllowFlight()));
								
			}else if(args.length > 0) {
				// Targeting another player needs both permissions. When the name matches no online
				// player, nothing is sent.
				if(p.hasPermission("RandomTweaksTwo.fly.others")) {
					Player t = Bukkit.getPlayer(args[0]);
					if(t != null) {
						
						if(t.getAllowFlight()) {
							t.setAllowFlight(false);
						}else {
							t.setAllowFlight(true);						
							
						}
						
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fyou set &b"+t.getName()+"'s &fflight to &b"+t.getAllowFlight()));
						
					}
				}
			}
		}
		return false;
	}
	
	

}
