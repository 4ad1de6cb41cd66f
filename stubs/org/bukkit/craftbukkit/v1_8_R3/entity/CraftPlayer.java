// Stand-in for the Spigot server, see README.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/** A player whose state the console sets; what the player is sent is printed. */
public class CraftPlayer implements Player {
	private final String name;
	private final EntityPlayer handle;
	private final Inventory inventory = new Inventory(36, "Inventory");
	public final Set<String> permissions = new HashSet<String>();
	public boolean sneaking;
	public Location location;
	/** The inventory the player has open, or null. */
	public Inventory open;

	public CraftPlayer(String name, Location location) {
		this.name = name;
		this.location = location;
		this.handle = new EntityPlayer(new PlayerConnection(name));
	}

	public EntityPlayer getHandle() { return handle; }
	public String getName() { return name; }
	/**
	 * Only nodes added by the console count; Bukkit also applies permission defaults and op
	 * status.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public boolean isSneaking() { return sneaking; }
	public Location getLocation() { return location; }
	public Inventory getInventory() { return inventory; }

	public void sendMessage(final String message) {
		handle.playerConnection.sendPacket(new PacketPlayOutChat(() -> message, (byte) 0));
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println("[" + name + "] opens " + inventory);
	}

	/**
	 * No close event is fired here, unlike CraftBukkit.
	 */
	public void closeInventory() {
		open = null;
		System.out.println("[" + name + "] closes the inventory");
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] sound " + sound + " " + volume + " " + pitch + " at " + location);
	}
}
