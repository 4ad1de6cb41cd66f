// Stand-in for the Spigot server, see README.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public interface Item {
	Location getLocation();

	void setPickupDelay(int ticks);

	void setVelocity(Vector velocity);

	void remove();
}
