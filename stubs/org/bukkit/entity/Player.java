// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	String name;
	boolean op, flight;
	GameMode mode = GameMode.SURVIVAL;
	PlayerInventory inventory = new PlayerInventory();
	public List<String> messages = new ArrayList<>();
	public Set<String> permissions = new HashSet<>();

	/**
	 * The type stays null in this stub, where a Bukkit player reports EntityType.PLAYER.
	 */
	public Player(String name) { super(null, null); this.name = name; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public void setOp(boolean op) { this.op = op; }
	public boolean hasPermission(String permission) { return op || permissions.contains(permission); }
	public boolean getAllowFlight() { return flight; }
	public void setAllowFlight(boolean flight) { this.flight = flight; }
	public GameMode getGameMode() { return mode; }
	public void setGameMode(GameMode mode) { this.mode = mode; }
	public PlayerInventory getInventory() { return inventory; }
	public boolean performCommand(String command) { return Bukkit.getServer().dispatchCommand(this, command); }
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
