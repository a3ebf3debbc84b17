/*
 * Stores the joined arguments as one server-list MOTD line under the config key Motd.<line>, saves
 * the config at once and echoes the new text back. The line key is fixed per instance: Line_1 from
 * the public constructor, or another key that a subclass passes to the protected one.
 */
package evrovex.plugins.Executors;

import evrovex.plugins.RandomTweaks2_Main;

import org.bukkit.ChatColor;
import org.bukkit.command.*;

public class Motd1Command implements CommandExecutor{
	
	private RandomTweaks2_Main main;
	/**
	 * Config key suffix; "Line_1" makes the command write Motd.Line_1.
	 */
	private String line;
	
	public Motd1Command(RandomTweaks2_Main main) {
		this(main, "Line_1");
	}
	
	protected Motd1Command(RandomTweaks2_Main main, String line) {
		this.main = main;
		this.line = line;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(args.length == 0) {
			// Uses the label the sender typed, so the usage line names whichever alias was used,
			// e.g. "/motd1 <text>".
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &c/"+label+" <text>"));
		}else if(sender.hasPermission("RandomTweaksTwo.motd")) {
			
			this.main.getConfig().set("Motd."+this.line, String.join(" ", args));
			// Saved straight away so the line survives a restart; PingListener reads the same two
			// keys on every ping.
			this.main.saveConfig();
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fMotd "+this.line+" has been set to: "+String.join(" ", args)));
			
		}else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &cSorry but you do not have permission to use this command."));
		}
		
		return false;
	}

}
