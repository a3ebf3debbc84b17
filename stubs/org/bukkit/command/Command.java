// Bukkit stand-in: one class for Bukkit's Command and PluginCommand.
package org.bukkit.command;

import java.util.*;

public class Command {
	CommandExecutor executor;
	TabCompleter completer;

	public CommandExecutor getExecutor() { return executor; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		// With no completer this gives an empty list; Bukkit falls back to online player names.
		return completer == null ? Collections.emptyList() : completer.onTabComplete(sender, this, alias, args);
	}
}
