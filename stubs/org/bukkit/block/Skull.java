// Stand-in for the Spigot server, see README.
package org.bukkit.block;

public interface Skull extends BlockState {
	String getOwner();
}
