/*
 * Teleports a player to a named home, or lists their home names when no argument is given. Homes
 * are stored in the plugin's shared player-data YAML under <player name>.home.<home
 * name>.location, with World, X, Y, Z, Yaw and Pitch children. The helpers here and in
 * SetHomeCommand read and write that layout. All of them use the single in-memory
 * YamlConfiguration held by the main plugin, so a home saved by one command is visible to the
 * others without rereading the file.
 */
package evrovex.plugins.Executors;

import java.io.IOException;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class HomeCommand implements CommandExecutor{
	
	/**
	 * Gives access to the shared player-data configuration and its file. It is set once in the
	 * constructor.
	 */
	private RandomTweaks2_Main main;
	
	public HomeCommand(RandomTweaks2_Main main) {
		this.main = main;
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		
		if(p.hasPermission("RandomTweaksTwo.home")) {
			if(args.length == 0) {
				
				// getString works as a presence test here. Keys are listed without recursion, so
				// only the home names appear, e.g. [base, mine]. With no homes, the literal [] is
				// shown.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fYour homes: "+(main.getPlayerDataFile().getString(p.getName()+".home") != null ? main.getPlayerDataFile().getConfigurationSection(p.getName()+".home").getKeys(false) : "[]")));
			
			}else if(args.length == 1) {
					
				// With two or more arguments no branch matches and the command does nothing.
				if(this.main.getPlayerDataFile().getString(p.getName()+".home."+args[0]) != null) {
					
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fTeleported to <"+args[0])+">");
										
					// Only the suffix is passed; the helper prepends the player name, so home
					// "base" is read from <player name>.home.base.location.X and so on.
					this.LoadPlayerPositionFromConfig(p, ".home."+args[0]+".location");
						
				}else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cSorry, but there is no home with the name of "+args[0]));
				}
					
					
				} 
			}

		return false;
	}
		
	
	
	
	
	/**
	 * Writes the six values under the player name plus the given suffix, then saves the whole
	 * configuration to disk. A failed save is only printed, and the values stay set in memory.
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
	 * Reads back the keys the save helper writes. A number that was never stored reads as 0, and
	 * the world is looked up by its stored name.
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
