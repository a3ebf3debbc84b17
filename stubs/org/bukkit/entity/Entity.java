// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
	EntityType type;
	Location location;
	Entity vehicle, passenger;

	public Entity(EntityType type, Location location) { this.type = type; this.location = location; }
	public EntityType getType() { return type; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public boolean teleport(Location l) { location = l; return true; }
	public Entity getVehicle() { return vehicle; }
	/**
	 * Holds one passenger and replaces any earlier one; Bukkit entities can carry several.
	 */
	public boolean addPassenger(Entity e) {
		passenger = e;
		e.vehicle = this;
		return true;
	}
	public void remove() {
		if (passenger != null) passenger.vehicle = null;
		getWorld().getEntities().remove(this);
	}
}
