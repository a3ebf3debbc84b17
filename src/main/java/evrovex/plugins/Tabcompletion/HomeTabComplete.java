/*
 * Completes the first argument with the caller's saved home names, taken from the keys under
 * <player name>.home in the player-data file. Only names starting with the typed text are kept,
 * and every other argument position gets an empty list.
 */
package evrovex.plugins.Tabcompletion;

import java.util.ArrayList;
import java.util.List;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class HomeTabComplete implements TabCompleter{
	
	private RandomTweaks2_Main main;
	
	public HomeTabComplete(RandomTweaks2_Main main) {
		this.main = main;
	}

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		
		Player p = (Player) sender;
		List<String> homes = new ArrayList<>();
		
		// A player with no homes yet has no such section, so the list stays empty.
		if(args.length == 1 && this.main.getPlayerDataFile().getConfigurationSection(p.getName()+".home") != null) {
			for(String home : this.main.getPlayerDataFile().getConfigurationSection(p.getName()+".home").getKeys(false)) {
				// Case-sensitive prefix match: "b" matches beta but not Beta.
				if(home.startsWith(args[0])) {
					homes.add(home);
				}
			}
		}
		
		return homes;
	}

}
