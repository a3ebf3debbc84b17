/*
 * Passes /homes on to HomeCommand's handler with an empty argument array, so extra words are
 * dropped and it acts as the home command run with no arguments.
 */
package evrovex.plugins.Executors;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.command.*;

public class HomesCommand extends HomeCommand{
	
	public HomesCommand(RandomTweaks2_Main main) {
		super(main);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return super.onCommand(sender, command, label, new String[0]);
	}

}
