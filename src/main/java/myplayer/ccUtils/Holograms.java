package myplayer.ccUtils;

import java.util.ArrayList;
import java.util.List;

import myplayer.cc.cc;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Floating text lines: each line is an invisible armour stand that shows its name. They are only
 * sent as packets, so a single player sees them.
 */
public class Holograms {
	List<EntityArmorStand> stands = new ArrayList<EntityArmorStand>();
	
	public Holograms(String[] lines, Location location) {
		// The first line is the highest; every line stands 0.25 blocks below the one before it.
		for (int i = 0; i < lines.length; i++) {
			// The location's world must be a CraftWorld, or this cast throws.
			EntityArmorStand stand = new EntityArmorStand(((CraftWorld) location.getWorld()).getHandle());
			// Even the last line stays 0.25 above the location: two lines at y 64 go to 64.5 and
			// 64.25.
			stand.setLocation(location.getX(), location.getY() + (lines.length - i) * 0.25, location.getZ(), 0, 0);
			stand.setCustomName(lines[i]);
			stand.setCustomNameVisible(true);
			stand.setInvisible(true);
			stands.add(stand);
		}
	}
	
	/**
	 * Spawns every line for this player only, then after the given ticks sends destroy packets for
	 * the same entity ids.
	 */
	public void showPlayerTemp(Player p, int ticks) {
		final PlayerConnection con = ((CraftPlayer) p).getHandle().playerConnection;
		for (EntityArmorStand stand : stands) {
			con.sendPacket(new PacketPlayOutSpawnEntityLiving(stand));
		}
		Bukkit.getScheduler().runTaskLater(cc.inst, new Runnable() {
			@Override
			public void run() {
				for (EntityArmorStand stand : stands) {
					con.sendPacket(new PacketPlayOutEntityDestroy(stand.getId()));
				}
			}
		}, ticks);
	}
}
