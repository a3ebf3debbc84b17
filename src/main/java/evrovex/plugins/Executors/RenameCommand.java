/*
 * Renames the item in a player's hand to the joined arguments, turning & color codes into
 * section-sign codes before setting the display name. The checks run in this order: usage,
 * permission, then whether the hand holds anything. Only after all three pass is the item's meta
 * changed.
 */
package evrovex.plugins.Executors;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RenameCommand implements CommandExecutor{
	
	public RenameCommand(RandomTweaks2_Main main) {
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Non-player senders, such as the console, get no reply at all.
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		// Fetched before the checks, but it is only used once the usage and permission checks have
		// both passed.
		ItemStack item = p.getInventory().getItemInHand();
		
		if(args.length == 0) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &c/rename <name>"));
		}else if(!p.hasPermission("RandomTweaksTwo.rename")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cSorry but you do not have permission to use this command."));
		}else if(item.getType() == Material.AIR) {
			// An empty hand shows up as an AIR stack, and Bukkit gives AIR no item meta to edit.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cYou need to hold an item to rename it"));
		}else {
			// Bukkit returns a copy of the meta, so the new name only reaches the item when
			// setItemMeta writes it back below.
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', String.join(" ", args)));
			item.setItemMeta(meta);
			// Example: /rename &6Excalibur stores "§6Excalibur", and the echo shows that
			// translated name.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fYour item has been renamed to "+meta.getDisplayName()));
		}
		
		return false;
	}

}
