/*
 * Handles the /rt2 admin command. With no arguments it prints a usage line to any sender. "reload"
 * and "help" need the admin permission, and reload re-reads config.yml from disk.
 */
package evrovex.plugins.Executors;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class RandomTweaks2Command implements CommandExecutor{
	
	private RandomTweaks2_Main main;
	
	public RandomTweaks2Command(RandomTweaks2_Main main) {
		this.main = main;
	}
	
	/**
	 * Field initializers run before the constructor body, so this lookup by name happens when the
	 * executor is created, and the plugin must already be registered as "RandomTweaks2" then.
	 */
	private Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("RandomTweaks2");
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// The permission check comes after this branch, so senders without permission still see
		// the usage line.
		if(args.length == 0) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &f Commands: &b/rt2 Reload"));
		}else if(sender.hasPermission("RandomTweaksTwo.admin")) {
			// Matching is case-insensitive. A permitted sender who gives any other subcommand gets
			// no reply.
			if(args[0].equalsIgnoreCase("reload")) {
				plugin.reloadConfig();
				
				// The reported outcome depends only on whether the data folder exists, not on the
				// reload call itself.
				if(plugin.getDataFolder().exists()) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &a&lSuccessfully &freloaded the plugin"));
				}else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &c&lUnsuccessfully &freloaded the plugin, plugin folder has not been created. reload / restart the server for it to re-generate"));
				}
				

			}else if(args[0].equalsIgnoreCase("help")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &f Commands: "));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[&b&l2] - &b/rt2 Reload &7/ Reloads the config "));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[&b&l2] - &b/rt2 help &7/ Shows this message "));
			}
		
		}else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cSorry but you do not have permission to use this command."));
		}
		
		return false;
	}

}
