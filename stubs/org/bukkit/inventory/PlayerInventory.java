// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
	ItemStack[] contents = new ItemStack[40];

	public ItemStack[] getContents() { return contents; }
	public ItemStack[] getArmorContents() { return Arrays.copyOfRange(contents, 36, 40); }
	/**
	 * Always slot 0 here; Bukkit uses the held hotbar slot.
	 */
	public ItemStack getItemInHand() { return contents[0] == null ? new ItemStack(Material.AIR) : contents[0]; }
}
