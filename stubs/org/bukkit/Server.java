// Bukkit stand-in. Its main is the console: one action a line (see README).
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	PluginManager plugins = new PluginManager();
	Map<String, Command> commands = new HashMap<>();
	Map<String, Player> players = new HashMap<>();
	World world = new World();
	CommandSender console = m -> System.out.println("[console] " + m);
	JavaPlugin plugin;

	public PluginManager getPluginManager() { return plugins; }
	public CommandSender getConsoleSender() { return console; }
	/**
	 * Only one world, named "world", exists in this stub; Bukkit looks the name up among all
	 * loaded worlds.
	 */
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	/**
	 * Exact name only; Bukkit's getPlayer also accepts a case-insensitive prefix of an online
	 * player's name.
	 */
	public Player getPlayer(String name) { return players.get(name); }
	public Command getPluginCommand(String name) { return commands.get(name.toLowerCase()); }
	public int broadcastMessage(String message) {
		players.values().forEach(p -> p.sendMessage(message));
		console.sendMessage(message);
		return players.size();
	}
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] a = line.split(" ");
		Command c = getPluginCommand(a[0]);
		// An unknown command name throws NullPointerException here, where Bukkit returns false. A
		// false result also sends none of the usage text that Bukkit takes from plugin.yml.
		return c.getExecutor().onCommand(sender, c, a[0], Arrays.copyOfRange(a, 1, a.length));
	}

	public static Server start(File folder) throws Exception {
		Server s = new Server();
		Bukkit.server = s;
		Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		s.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		s.plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"));
		s.plugins.plugins.put((String) yml.get("name"), s.plugin);
		for (Object c : ((Map<?, ?>) yml.get("commands")).keySet()) s.commands.put(c.toString().toLowerCase(), new Command());
		s.plugin.onEnable();
		return s;
	}

	public void run(String line) throws Exception {
		String[] a = line.split(" ");
		if (players.containsKey(a[0])) { // NAME action ... becomes action NAME ...
			a[0] = a[1];
			a[1] = line.split(" ")[0];
		}
		if (a[0].equals("join")) players.putIfAbsent(a[1], new Player(a[1]));
		Player p = a.length > 1 ? players.get(a[1]) : null;
		int n = a.length;
		Block b = a[0].matches("click|break") ? world.getBlockAt(Integer.parseInt(a[n - 3]), Integer.parseInt(a[n - 2]), Integer.parseInt(a[n - 1])) : null;
		switch (a[0]) {
		case "join":
			p.teleport(new Location(world, 0, 64, 0, 0, 0));
			plugins.callEvent(new PlayerJoinEvent(p));
			break;
		case "op": p.setOp(true); break;
		case "perm": p.permissions.add(a[2]); break;
		case "ping":
			ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server");
			plugins.callEvent(ping);
			System.out.println(ping.getMotd());
			break;
		case "status":
			List<ItemStack> items = new ArrayList<>(Arrays.asList(p.getInventory().getContents()));
			items.removeIf(Objects::isNull);
			System.out.println(p.getName() + " at " + p.getLocation() + ", " + p.getGameMode() + ", flight " + p.getAllowFlight() + ", riding "
					+ (p.getVehicle() == null ? "nothing" : p.getVehicle().getType()) + ", items " + items + ", time " + world.getTime());
			break;
		case "stop": plugin.onDisable(); break;
		case "tab":
			String[] t = line.substring(line.indexOf('/') + 1).split(" ", -1);
			System.out.println(getPluginCommand(t[0]).tabComplete(p, t[0], Arrays.copyOfRange(t, 1, t.length)));
			break;
		case "move": p.teleport(new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0)); break;
		case "give":
			ItemStack item = new ItemStack(Material.valueOf(a[2]));
			item.setDurability(Short.parseShort(a[3]));
			ItemStack[] c = p.getInventory().getContents();
			c[Arrays.asList(c).indexOf(null)] = item;
			break;
		case "click":
			b.setType(Material.valueOf(a[2]));
			plugins.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, b));
			break;
		case "sneak": plugins.callEvent(new PlayerToggleSneakEvent(p)); break;
		case "sleep": plugins.callEvent(new PlayerBedEnterEvent(p)); break;
		case "spectate":
			PlayerTeleportEvent e = new PlayerTeleportEvent(p, PlayerTeleportEvent.TeleportCause.SPECTATE);
			plugins.callEvent(e);
			if (!e.isCancelled()) p.teleport(players.get(a[2]).getLocation());
			break;
		case "break":
			plugins.callEvent(new BlockBreakEvent(b));
			b.setType(Material.AIR);
			break;
		default: dispatchCommand(line.startsWith("/") ? console : p, line.substring(line.indexOf('/') + 1));
		}
	}

	public static void main(String[] args) throws Exception {
		Server s = start(new File("."));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			try {
				s.run(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		s.run("stop");
	}
}
