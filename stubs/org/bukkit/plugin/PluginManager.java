// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;

public class PluginManager {
	public Map<String, Plugin> plugins = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();

	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	public void callEvent(Object event) throws Exception {
		for (Listener l : listeners) {
			for (Method m : l.getClass().getMethods()) {
				// Calls every matching handler, ignoring priority and ignoreCancelled, unlike
				// Bukkit.
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
			}
		}
	}
}
