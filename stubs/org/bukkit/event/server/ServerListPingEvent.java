// Bukkit stand-in.
package org.bukkit.event.server;

/**
 * Holds only the MOTD; Bukkit also carries address and player counts.
 */
public class ServerListPingEvent {
	String motd;

	public ServerListPingEvent(String motd) { this.motd = motd; }
	public String getMotd() { return motd; }
	public void setMotd(String motd) { this.motd = motd; }
}
