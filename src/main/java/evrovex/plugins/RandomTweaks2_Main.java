/*
 * Enables the plugin in stages. It prints timed startup messages, registers its listeners, command
 * executors and tab completers, writes the default config, then opens the player-data YAML that
 * the home commands share through getPlayerDataFile and getDataFile. It also keeps a static map
 * from player UUID to the block that player sits on, with helpers to query, add and clear entries.
 * It listens for teleports to apply the spectate setting, and for joins to re-run /spectate.
 */
package evrovex.plugins;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import evrovex.plugins.Executors.AnnounceCommand;
import evrovex.plugins.Executors.FlyCommand;
import evrovex.plugins.Executors.HomeCommand;
import evrovex.plugins.Executors.HomesCommand;
import evrovex.plugins.Executors.Motd1Command;
import evrovex.plugins.Executors.Motd2Command;
import evrovex.plugins.Executors.RandomTweaks2Command;
import evrovex.plugins.Executors.RenameCommand;
import evrovex.plugins.Executors.RepairCommand;
import evrovex.plugins.Executors.SetHomeCommand;
import evrovex.plugins.Executors.SpectateCommand;
import evrovex.plugins.Listeners.BedSleepListener;
import evrovex.plugins.Listeners.ChairListener;
import evrovex.plugins.Listeners.PingListener;
import evrovex.plugins.Tabcompletion.DelHomeCommand;
import evrovex.plugins.Tabcompletion.DelHomeTabComplete;
import evrovex.plugins.Tabcompletion.HomeTabComplete;
import evrovex.plugins.Tabcompletion.RandomTweaks2TabComplete;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomTweaks2_Main extends JavaPlugin implements Listener {

	/**
	 * Points to the plData file in the plugin folder. It is null until initiateFiles runs.
	 */
	private File PlayerDataFile;
	/**
	 * Holds the in-memory copy of plData that the executors read and edit. Changes reach disk only
	 * when one of them calls save.
	 */
	private YamlConfiguration modifyPlayerDataFile;
	
	private static Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("RandomTweaks2");
	
	/**
	 * Set in onEnable. sit passes it to each new SitData, so sit must not run before the plugin is
	 * enabled.
	 */
	private static RandomTweaks2_Main main;
	
	public void onEnable() {
		System.out.println("Plugin loaded");
		
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fLoading config.yml ..."));
		try {
			// These sleeps block the thread running onEnable for about 5 seconds in total (2 + 1 +
			// 2), before anything is registered.
			TimeUnit.SECONDS.sleep(2);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fLoaded config.yml"));
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fLoaded config.yml"));
		
		try {
			TimeUnit.SECONDS.sleep(1);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fLoading web connections ..."));
		
		try {
			TimeUnit.SECONDS.sleep(2);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fSuccessfully loaded web connections"));
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&L[RandomTweaks&b&l2] - &fSuccessfully loaded web connections"));
		
		main = this;
		
		new SpectateCommand(this);
		
		// Events
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new PingListener(this), this);
		Bukkit.getPluginManager().registerEvents(new BedSleepListener(this), this);
		Bukkit.getPluginManager().registerEvents(new ChairListener(), this);
		
		// Command Executors
		getCommand("spectate").setExecutor(new SpectateCommand(this));
		// Each command name must be declared in plugin.yml, because getCommand returns null
		// otherwise and the setExecutor call throws.
		getCommand("fly").setExecutor(new FlyCommand(this));
		getCommand("motd1").setExecutor(new Motd1Command(this));
		getCommand("motd2").setExecutor(new Motd2Command(this));
		getCommand("repair").setExecutor(new RepairCommand(this));
		getCommand("rename").setExecutor(new RenameCommand(this));
		getCommand("sethome").setExecutor(new SetHomeCommand(this));
		
		getCommand("home").setExecutor(new HomeCommand(this));
		getCommand("home").setTabCompleter(new HomeTabComplete(this));
		getCommand("homes").setExecutor(new HomesCommand(this));
		getCommand("delhome").setExecutor(new DelHomeCommand(this));
		getCommand("delhome").setTabCompleter(new DelHomeTabComplete(this));
		getCommand("announce").setExecutor(new AnnounceCommand(this));

		getCommand("RT2").setExecutor(new RandomTweaks2Command(this));
		getCommand("RT2").setTabCompleter(new RandomTweaks2TabComplete(this));
		
		getConfig().options().copyDefaults();
		// Writes config.yml only if it is absent, creating the plugin folder on the way.
		// initiateFiles needs that folder, because createNewFile does not create parent folders.
		saveDefaultConfig();
		
		try {
			initiateFiles();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		
	}

	public YamlConfiguration getPlayerDataFile() {
		return this.modifyPlayerDataFile;
	}

	public File getDataFile() {
		return this.PlayerDataFile;
	}

	public void initiateFiles() throws IOException{

		this.PlayerDataFile = new File(Bukkit.getServer().getPluginManager().getPlugin("RandomTweaks2").getDataFolder(), "plData");
		// A new empty file loads as an empty configuration, so the first run starts with no homes.
		if (!this.PlayerDataFile.exists()) {
			this.PlayerDataFile.createNewFile();
		}

		this.modifyPlayerDataFile = YamlConfiguration.loadConfiguration(this.PlayerDataFile);

	}

	
	
	public void onDisable() {
		SpectateCommand SpC = new SpectateCommand(this);
		SpC.RevertCommand();
	}
	
	@EventHandler
	public void OnSpectateTeleport(PlayerTeleportEvent e) {
		// A missing key reads as false, so spectate teleports are cancelled unless the option is
		// explicitly set to true.
		if(!getConfig().getBoolean("Spectate.Allow_player_teleport") ) {
			if (e.getCause() == PlayerTeleportEvent.TeleportCause.SPECTATE) {
				e.setCancelled(true);
			}
		}
	}
	
	// Disable spectate mode
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		SpectateCommand SpC = new SpectateCommand(this);
		// Checks the flying collection of a freshly built SpectateCommand. If the joining player
		// is in it, that player runs /spectate themselves.
		if(SpC.flying.contains(e.getPlayer())) {
			e.getPlayer().performCommand("spectate");
		}
	}
	
	// Chair event
	
	
	private static HashMap<UUID, SitData> sitting = new HashMap<>();
	/**
	 * The sitting map holds at most one entry per player UUID. This scans every entry and returns
	 * true when any stored chair equals the block.
	 */
	public static boolean isOccupied(Block block) {	
		for(SitData data : RandomTweaks2_Main.sitting.values()) {
			if(data.chair.equals(block)) {
				return true;
			}
		}	
		return false;
	}
	
	/**
	 * Uses the same scan and gives the same result as isOccupied.
	 */
	public static boolean isChair(Block block) {	
		for(SitData data : RandomTweaks2_Main.sitting.values()) {
			if(data.chair.equals(block)) {
				return true;
			}
		}	
		return false;
	}
	
	/**
	 * Sitting again on the same block does nothing. A different block first releases the old seat
	 * through unsit, then a new SitData replaces the entry.
	 */
	public static void sit(Player p, Block b) {
		if(RandomTweaks2_Main.sitting.containsKey(p.getUniqueId())) {
			if(RandomTweaks2_Main.sitting.get(p.getUniqueId()).chair.equals(b)) {
				return;
			}
			//unsit
			RandomTweaks2_Main.unsit(p);
		}
		RandomTweaks2_Main.sitting.put(p.getUniqueId(), new SitData(RandomTweaks2_Main.main, p, b));
		
		
		
		
	}
	
	/**
	 * Needs an existing entry. With none, get returns null and the call throws, so check isSitting
	 * first.
	 */
	public static void unsit(Player p) {
		RandomTweaks2_Main.sitting.get(p.getUniqueId()).unsit();
		RandomTweaks2_Main.sitting.remove(p.getUniqueId());
	}
	
	public static void unsit(Block chair) {
		UUID remove = null;
		for(UUID uuid : RandomTweaks2_Main.sitting.keySet()) {
			SitData data = RandomTweaks2_Main.sitting.get(uuid);
			if(data.chair.equals(chair)) {
				data.unsit();
				remove = uuid;
				// Stops at the first match and removes it after the loop, because removing from
				// the map while iterating its key set would throw ConcurrentModificationException.
				// Only one sitter per block is cleared.
				break;
			}
		}
		
		if(remove != null) {
			RandomTweaks2_Main.sitting.remove(remove);
		}
		
	}

	/**
	 * A direct lookup by UUID, unlike the block scans above, which visit every entry.
	 */
	public static boolean isSitting(Player player) {	
		return RandomTweaks2_Main.sitting.containsKey(player.getUniqueId());
	}
	
}
