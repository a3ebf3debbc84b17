/*
 * Toggles a player between spectator and survival mode. On entry it saves the player's position
 * under the ".spectate" key through its own HomeCommand, switches them to spectator and adds them
 * to the static flying list. Leaving loads that position back, sets survival and removes the
 * player. RevertCommand runs the same undo for everyone still listed.
 */
package evrovex.plugins.Executors;

import java.util.ArrayList;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class SpectateCommand implements CommandExecutor{
	
	/**
	 * Static and public, so it is shared by every instance; whether a player is in it decides
	 * whether the next /spectate enters or leaves.
	 */
	public static ArrayList<Player> flying = new ArrayList<>();
	
	private HomeCommand home;
	
	public SpectateCommand(RandomTweaks2_Main main) {
		this.home = new HomeCommand(main);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		
		if(p.hasPermission("RandomTweaksTwo.spectate")) {
			if(flying.contains(p)) {
				this.revert(p);
			}else {
				// The position is saved before the mode changes, so revert can put the player back
				// exactly where they started.
				this.home.SavePlayerPositionToConfig(p, ".spectate");
				p.setGameMode(GameMode.SPECTATOR);
				flying.add(p);
			}
			
			// Reports true right after entering and false right after leaving.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fspectate.exe has been set to &b"+flying.contains(p)));
			
		}else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cSorry but you do not have permission to use this command."));
		}
		
		return false;
	}
	
	public void RevertCommand() {
		// Iterates over a copy because revert removes players from flying, and removing from the
		// list being looped over would throw ConcurrentModificationException.
		for(Player p : new ArrayList<>(flying)) {
			this.revert(p);
		}
	}
	
	private void revert(Player p) {
		this.home.LoadPlayerPositionFromConfig(p, ".spectate");
		// Always returns the player to survival, whatever mode they had before spectating.
		p.setGameMode(GameMode.SURVIVAL);
		flying.remove(p);
	}

}
