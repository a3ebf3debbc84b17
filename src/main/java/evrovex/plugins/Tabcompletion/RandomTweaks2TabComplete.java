package evrovex.plugins.Tabcompletion;

import java.util.ArrayList;
import java.util.List;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.command.*;

/**
 * Suggests reload and help for the first argument of the admin command, keeping those that begin
 * with the typed text. Later arguments get nothing.
 */
public class RandomTweaks2TabComplete implements TabCompleter{
	
	public RandomTweaks2TabComplete(RandomTweaks2_Main main) {
		
	}

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		
		List<String> options = new ArrayList<>();
		
		if(args.length == 1) {
			for(String option : new String[] {"reload", "help"}) {
				// The typed text is lowercased first, so "R" still offers reload.
				if(option.startsWith(args[0].toLowerCase())) {
					options.add(option);
				}
			}
		}
		
		return options;
	}

}
