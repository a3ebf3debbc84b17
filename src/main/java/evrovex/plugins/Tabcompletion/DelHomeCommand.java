/*
 * Deletes one named home of a player from the plugin's player-data YAML, whose keys are <player
 * name>.home.<home name>, and writes the file to disk at once. Non-player senders and players
 * lacking RandomTweaksTwo.home get no reply.
 */
package evrovex.plugins.Tabcompletion;

import java.io.IOException;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class DelHomeCommand implements CommandExecutor{
	
	private RandomTweaks2_Main main;
	
	public DelHomeCommand(RandomTweaks2_Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		
		if(p.hasPermission("RandomTweaksTwo.home")) {
			if(args.length == 0) {
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &c/delhome <name>"));
				
			}else if(this.main.getPlayerDataFile().getString(p.getName()+".home."+args[0]) != null) {
				
				// Setting the path to null removes the key. For example, Homer deleting alpha
				// drops Homer.home.alpha and leaves Homer.home.beta.
				this.main.getPlayerDataFile().set(p.getName()+".home."+args[0], null);
				
				try {
					// If the save fails, the error is only printed; the home is already gone in
					// memory, and the player is still told it was deleted.
					this.main.getPlayerDataFile().save(this.main.getDataFile());
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// Only args[0] is used; any further words are ignored.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fDeleted home <"+args[0]+">"));
				
			}else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cSorry, but there is no home with the name of "+args[0]));
			}
		}
		
		return false;
	}

}
