/*
 * Broadcasts the command's arguments, joined by spaces, to the whole server behind the plugin's
 * chat prefix. Senders without RandomTweaksTwo.announce get a refusal instead.
 */
package evrovex.plugins.Executors;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.*;

public class AnnounceCommand implements CommandExecutor{
	
	/**
	 * The plugin instance is accepted but not stored.
	 */
	public AnnounceCommand(RandomTweaks2_Main main) {
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// The argument count is tested before the permission, so any sender who gives no text sees
		// the usage line, permitted or not.
		if(args.length == 0) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &c/announce <message>"));
		}else if(sender.hasPermission("RandomTweaksTwo.announce")) {
			Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &f"+String.join(" ", args)));
		}else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cSorry but you do not have permission to use this command."));
		}
		
		return false;
	}

}
