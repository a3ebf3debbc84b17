/*
 * Resets item wear for the sending player: either the held item or every damaged inventory item
 * plus all armor. Any player who gives no argument sees the usage line; both subcommands need the
 * repair permission.
 */
package evrovex.plugins.Executors;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class RepairCommand implements CommandExecutor{
	
	private RandomTweaks2_Main main;
	
	public RepairCommand(RandomTweaks2_Main main) {
		this.main = main;
	}
	
	private Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("RandomTweaks2");
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
	
		if(args.length == 0) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &f Commands: &b/repair <hand,all>"));
		}else if(p.hasPermission("RandomTweaksTwo.repair")) {
			if(args[0].equalsIgnoreCase("hand")) {
				
				// Durability counts damage taken, so 0 means full condition. Only the held item
				// changes.
				p.getInventory().getItemInHand().setDurability((short) 0);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fYour items have been repaired!"));

			}else if(args[0].equalsIgnoreCase("all")) {
				
				repairAll(p);
				
			}else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &c/repair <hand,all>"));
			}
		
		}else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cSorry but you do not have permission to use this command."));
		}
		
		return false;
	}
	
	
	public void repairAll(Player p) {
		// Only items with durability above 0 are reset, and each one's material name is echoed in
		// lower case, e.g. diamond_sword.
		for(ItemStack item : p.getInventory().getContents()) {
			if(item != null) {
				if(item.getDurability() > 0) {
					 
					item.setDurability((short) 0);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f "+item.getType().toString().toLowerCase()));
				}
			}
			
		}
		
		// Armor is reset without the damage check and without a per-item message. Null slots are
		// skipped.
		for(ItemStack item : p.getInventory().getArmorContents())
		{
		     if (item != null) {
		    	 item.setDurability((short) 0);
			 }
		}
		
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fYour items have been repaired!"));

		
	}
	
	

}
