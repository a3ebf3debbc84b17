/*
 * End-to-end tests that start the plugin once on the stub server, in a temporary folder. They
 * drive it with console-style lines such as "Name /command" or "Name move x y z", then check
 * player state, the messages players received and the YAML files written to disk. All tests share
 * one server and world, so each test joins its own players.
 */
package evrovex.plugins;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class RandomTweaks2Test {

	static Server server;
	static File data;

	@BeforeClass
	public static void start() throws Exception {
		File folder = Files.createTempDirectory("rt2").toFile();
		server = Server.start(folder);
		// This matches the folder Server.start gives the plugin, plugins/<name from plugin.yml>,
		// so it assumes that name is RandomTweaks2.
		data = new File(folder, "plugins/RandomTweaks2");
	}

	static void run(String... lines) throws Exception {
		// Lines run in order; a line that throws stops the rest and fails the test.
		for (String line : lines) server.run(line);
	}

	/**
	 * Checks only the player's latest message, and only by substring. A player with no messages
	 * makes get throw IndexOutOfBoundsException.
	 */
	static void said(String name, String text) {
		List<String> messages = Bukkit.getPlayer(name).messages;
		assertTrue(messages.get(messages.size() - 1).contains(text));
	}

	/**
	 * Loads the file fresh from disk, so it sees only what the plugin has saved.
	 */
	static YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(data, name));
	}

	@Test
	public void startCreatesFiles() {
		assertTrue(new File(data, "config.yml").exists() && new File(data, "plData").exists());
	}

	@Test
	public void flyTogglesOwnAndOthersFlight() throws Exception {
		// Flyer, an op, toggles his own flight and then Walker's. Walker has no permissions, and
		// the last line comes from the console with no target. The assertion expects both players
		// to end with flight on.
		run("join Flyer", "op Flyer", "join Walker", "Flyer /fly", "Flyer /fly Walker", "Walker /fly Flyer", "/fly");
		assertTrue(Bukkit.getPlayer("Flyer").getAllowFlight() && Bukkit.getPlayer("Walker").getAllowFlight());
	}

	@Test
	public void homesAreSetVisitedListedCompletedAndDeleted() throws Exception {
		// /home comes before any home exists. alpha is set at the join spot 0,64,0 and beta at
		// 10,70,5. After the move to 1,1,1, /home beta must bring Y back to 70.
		run("join Homer", "Homer perm RandomTweaksTwo.home", "Homer /home", "Homer /sethome alpha", "Homer move 10 70 5", "Homer /sethome beta", "Homer move 1 1 1", "Homer /home beta");
		Player p = Bukkit.getPlayer("Homer");
		assertEquals(70, p.getLocation().getY(), 0);
		run("Homer /homes");
		said("Homer", "[alpha, beta]");
		// Only beta starts with "b", so completion returns just that.
		assertEquals(Arrays.asList("beta"), server.getPluginCommand("home").tabComplete(p, "home", new String[] {"b"}));
		run("Homer /delhome alpha");
		assertNull(file("plData").getString("Homer.home.alpha"));
		// Deleting the same name a second time must reach the not-found reply.
		run("Homer /delhome alpha");
		said("Homer", "no home with the name of alpha");
	}

	@Test
	public void spectateTogglesAndIsUndoneOnRejoinAndStop() throws Exception {
		// Target waits at x 50 while Ghost saves x 5 and enters spectator mode. The X assertion
		// then expects Ghost's spectate teleport to Target to be blocked.
		run("join Ghost", "op Ghost", "join Target", "Target move 50 64 50", "Ghost move 5 64 5", "Ghost /spectate", "Ghost spectate Target");
		Player p = Bukkit.getPlayer("Ghost");
		assertEquals(GameMode.SPECTATOR, p.getGameMode());
		assertEquals(5, p.getLocation().getX(), 0);
		// Replaces the whole config file with just this setting; the reload that follows must make
		// spectator teleports allowed.
		Files.write(new File(data, "config.yml").toPath(), "Spectate:\n  Allow_player_teleport: true".getBytes());
		run("Ghost /rt2 reload", "Ghost spectate Target");
		assertEquals(50, p.getLocation().getX(), 0);
		// join on an existing name keeps the same Player object, moves it to 0,64,0 and fires a
		// join event. The expected x of 5 means the plugin put the spectator back at the saved
		// spot.
		run("join Ghost");
		assertEquals(5, p.getLocation().getX(), 0);
		// stop calls onDisable, which must undo the spectating begun here: survival mode, and back
		// at x 5 despite the move to 9,9,9.
		run("Ghost /spectate", "Ghost move 9 9 9", "stop");
		assertEquals(GameMode.SURVIVAL, p.getGameMode());
		assertEquals(5, p.getLocation().getX(), 0);
	}

	@Test
	public void repairAndRenameWorkOnHeldItems() throws Exception {
		// Nothing has been given yet, so /rename must answer that an item is needed.
		run("join Smith", "op Smith", "Smith /rename Excalibur");
		said("Smith", "hold an item");
		// give fills the first null slot, so the sword lands in slot 0 and the chestplate in slot
		// 1, each with the stated damage.
		run("Smith give DIAMOND_SWORD 50", "Smith give DIAMOND_CHESTPLATE 30", "Smith /repair hand");
		// The asserts below read these same stack objects after later commands, so they rely on
		// the plugin changing the stacks in place.
		ItemStack[] items = Bukkit.getPlayer("Smith").getInventory().getContents();
		assertEquals(0, items[0].getDurability());
		run("Smith /repair all", "Smith /rename &6Excalibur");
		assertEquals(0, items[1].getDurability());
		// &6 must arrive as §6, since the name goes through translateAlternateColorCodes before it
		// is stored.
		assertEquals("\u00a76Excalibur", items[0].getItemMeta().getDisplayName());
	}

	@Test
	public void motdAnnounceAndBedSleepReachEveryone() throws Exception {
		// The final /motd1 has no text, so it must print the usage with the typed label.
		run("join Host", "op Host", "join Sleeper", "Host /motd1 &bWelcome", "Host /motd2 Have fun", "Host /motd1");
		said("Host", "/motd1 <text>");
		assertEquals("&bWelcome", file("config.yml").getString("Motd.Line_1"));
		// The event is fired directly, so it starts with an empty MOTD that PingListener must
		// overwrite.
		ServerListPingEvent ping = new ServerListPingEvent("");
		Bukkit.getPluginManager().callEvent(ping);
		assertEquals("\u00a7bWelcome\nHave fun", ping.getMotd());
		// The stub world starts at time 18000. The stub bed event counts as cancelled only below a
		// fixed time that 18000 is above, so this sleep goes through and sets the time to 0.
		run("Sleeper sleep");
		assertEquals(0, server.getWorld("world").getTime());
		said("Host", "Sleeper");
		// The time is now 0, so this second sleep is cancelled and broadcasts nothing. Sleeper's
		// latest message must therefore be the announcement, which the console sent with every
		// permission.
		run("/announce Server restarts soon", "Sleeper sleep");
		said("Sleeper", "Server restarts soon");
	}

	@Test
	public void adminCommandAnswersAndCompletes() throws Exception {
		run("join Admin", "op Admin", "join Guest", "Admin /rt2 help");
		said("Admin", "Shows this message");
		// Guest is neither op nor given any permission, so the stub Player denies him.
		run("Admin /rt2 reload", "Guest /rt2 reload");
		said("Admin", "Successfully");
		said("Guest", "permission");
		// A null sender is passed because the completer never reads it; of reload and help, only
		// reload starts with "r".
		assertEquals(Arrays.asList("reload"), server.getPluginCommand("rt2").tabComplete(null, "rt2", new String[] {"r"}));
	}

	@Test
	public void chairsSeatAndStandPlayers() throws Exception {
		// A click first turns 3,64,3 into OAK_STAIRS. Stander's click on the stair Sitter took is
		// refused. His click on STONE fails the _STAIRS test, so his latest message is still the
		// refusal.
		run("join Sitter", "join Stander", "Sitter click OAK_STAIRS 3 64 3", "Stander click OAK_STAIRS 3 64 3", "Stander click STONE 4 64 4");
		Player p = Bukkit.getPlayer("Sitter");
		Entity seat = p.getVehicle();
		assertNotNull(seat);
		said("Stander", "taken");
		assertNull(Bukkit.getPlayer("Stander").getVehicle());
		run("Sitter sneak");
		assertNull(p.getVehicle());
		// Standing up must also remove the armor stand from the world's entity list.
		assertFalse(p.getWorld().getEntities().contains(seat));
		run("Sitter click OAK_STAIRS 3 64 3", "Sitter break 3 64 3");
		assertNull(p.getVehicle());
		// Breaking the stair teleports Sitter to one above the block: 64 + 1 = 65.
		assertEquals(65, p.getLocation().getY(), 0);
	}
}
