// Bukkit stand-in.
package org.bukkit;

/**
 * Only five materials exist in this stub; Bukkit's Material has many more.
 */
public enum Material { AIR, STONE, OAK_STAIRS, DIAMOND_SWORD, DIAMOND_CHESTPLATE }
