// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	short durability;
	ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	public short getDurability() { return durability; }
	public void setDurability(short durability) { this.durability = durability; }
	/**
	 * Returns the stored meta itself, not a copy as Bukkit does.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public boolean setItemMeta(ItemMeta meta) { this.meta = meta; return true; }
	public String toString() { return type + " " + durability + " " + meta.getDisplayName(); }
}
