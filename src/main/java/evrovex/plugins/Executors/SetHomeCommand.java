/*
 * Creates or moves a named home at the player's current position. It stores World, X, Y, Z, Yaw
 * and Pitch under <player name>.home.<home name>.location in the plugin's shared player-data YAML,
 * which HomeCommand reads back. Every save writes the whole file to disk. Spectators are refused
 * without a message.
 */
package evrovex.plugins.Executors;

import java.io.IOException;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetHomeCommand implements CommandExecutor{
	
	private RandomTweaks2_Main main;
	
	public SetHomeCommand(RandomTweaks2_Main main) {
		this.main = main;
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		
		// Uses the same permission as /home, so one grant covers both setting and using homes.
		if(p.hasPermission("RandomTweaksTwo.home")) {
			if(args.length == 0) {
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cYou need to include a name in your command:  "));
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &c/sethome <name>"));

			}else if(args.length == 1) {
								
				// For spectators, nothing is saved and nothing is reported.
				if(!p.getGameMode().equals(GameMode.SPECTATOR)) {
					
					// Existing and new homes are saved the same way, overwriting every key. The
					// branches differ only in the message and whether it is sent before or after
					// the save.
					if(this.main.getPlayerDataFile().getString(p.getName()+".home."+args[0]) != null) {
						
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fUpdated home location of <"+args[0])+">");
											
						// For example, /sethome base writes <player
						// name>.home.base.location.World, .X and so on.
						this.SavePlayerPositionToConfig(p, ".home."+args[0]+".location");
						
					}else {
						
						this.SavePlayerPositionToConfig(p, ".home."+args[0]+".location");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fNew home created <"+args[0])+">");

					}
					
					
				}
				
				
				
			} 
		}
		
		return false;
	}
	
	
	
	
	
	
	
	
	/**
	 * Save errors are printed to the console and not shown to the player. The values stay in
	 * memory, and any later successful save writes them, since each save writes the whole
	 * configuration.
	 */
	public void SavePlayerPositionToConfig(Player p, String location) {
		
		
		
		YamlConfiguration.loadConfiguration(this.main.getDataFile());
		
		this.main.getPlayerDataFile().set(p.getName()+location+".World", p.getLocation().getWorld().getName());
		this.main.getPlayerDataFile().set(p.getName()+location+".X", p.getLocation().getX());
		this.main.getPlayerDataFile().set(p.getName()+location+".Y", p.getLocation().getY());
		this.main.getPlayerDataFile().set(p.getName()+location+".Z", p.getLocation().getZ());
		this.main.getPlayerDataFile().set(p.getName()+location+".Yaw", p.getLocation().getYaw());
		this.main.getPlayerDataFile().set(p.getName()+location+".Pitch", p.getLocation().getPitch());
		
		try {
			this.main.getPlayerDataFile().save(this.main.getDataFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Mirrors the save helper: numbers not found read as 0, and the world is resolved from its
	 * stored name.
	 */
	public void LoadPlayerPositionFromConfig(Player p, String location) {
		
		YamlConfiguration.loadConfiguration(this.main.getDataFile());
		
		String playerWorld = this.main.getPlayerDataFile().getString(p.getName() + location + ".World");
		double playerX = this.main.getPlayerDataFile().getDouble(p.getName()+ location + ".X");
		double playerY = this.main.getPlayerDataFile().getDouble(p.getName()+ location + ".Y");
		double playerZ = this.main.getPlayerDataFile().getDouble(p.getName()+ location + ".Z");
		float playerYaw = this.main.getPlayerDataFile().getLong(p.getName() + location + ".Yaw");
		float playerPitch = this.main.getPlayerDataFile().getLong(p.getName() + location + ".Pitch");
		
		p.sendMessage("Teleporting to previous location...");
		
		p.teleport(new Location(
				Bukkit.getServer().getWorld(playerWorld),
				playerX,
				playerY,
				playerZ,
				playerYaw,
				playerPitch
			));
		
		
		
		
	}
	
	
	
	
}
