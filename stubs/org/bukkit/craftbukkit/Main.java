// Stand-in for the Spigot server, see README.
package org.bukkit.craftbukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/** The stand-in server's console: enables the plugin, then acts for players, one line each. */
public class Main {
	static final String LINES = "perm P NODE | sneak P | tp P X Y Z YAW PITCH | cmd P|console LABEL [ARGS...] | click P SKULLOWNER [N] | slot P N | tick N | inv P";
	static final CraftWorld world = new CraftWorld("world");
	static final Map<String, CraftPlayer> players = new HashMap<String, CraftPlayer>();
	static final CommandSender console = new CommandSender() {
		public String getName() { return "CONSOLE"; }
		public boolean hasPermission(String node) { return true; }
		public void sendMessage(String message) { System.out.println("[CONSOLE] " + message); }
	};

	/**
	 * CraftBukkit's Main parses options and starts a full server; this one loads the plugin and
	 * runs one console line per input line until standard input ends.
	 */
	public static void main(String[] args) throws Exception {
		Bukkit.getServer().getPluginManager().loadPlugin();
		System.out.println("Plugin enabled. Lines: " + LINES);
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String line = in.nextLine();
			System.out.println("> " + line);
			line(line);
		}
	}

	/** The player of that name, made on first use at 0 64 0 in the world. */
	public static CraftPlayer player(String name) {
		return players.computeIfAbsent(name, n -> new CraftPlayer(n, new Location(world, 0, 64, 0, 0, 0)));
	}

	/**
	 * CraftBukkit's Main has no such method: the line is split on spaces, and a runtime error such
	 * as a missing word or a bad number is printed instead of thrown.
	 */
	public static void line(String line) {
		String[] w = line.trim().split(" +");
		try {
			switch (w[0]) {
			case "perm":
				player(w[1]).permissions.add(w[2]);
				break;
			case "sneak":
				System.out.println("[" + w[1] + "] sneaking: " + (player(w[1]).sneaking = !player(w[1]).sneaking));
				break;
			case "tp":
				player(w[1]).location = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Float.parseFloat(w[5]), Float.parseFloat(w[6]));
				break;
			case "cmd":
				Bukkit.getServer().dispatchCommand(w[1].equals("console") ? console : player(w[1]), String.join(" ", Arrays.copyOfRange(w, 2, w.length)));
				break;
			case "click":
				// the skull block stands one block in front of where players are made
				for (int i = w.length > 3 ? Integer.parseInt(w[3]) : 1; i > 0; i--) {
					Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEvent(player(w[1]), Action.RIGHT_CLICK_BLOCK, new Block(world, 0, 64, 1, w[2])));
				}
				break;
			case "slot":
				CraftPlayer p = player(w[1]);
				if (p.open == null) {
					System.out.println("[" + w[1] + "] has no inventory open");
					break;
				}
				InventoryClickEvent click = new InventoryClickEvent(p, p.open, Integer.parseInt(w[2]));
				Bukkit.getServer().getPluginManager().callEvent(click);
				System.out.println("[" + w[1] + "] click " + (click.isCancelled() ? "cancelled" : "allowed"));
				break;
			case "tick":
				Bukkit.getScheduler().tick(Long.parseLong(w[1]));
				break;
			case "inv":
				System.out.println("[" + w[1] + "] holds " + player(w[1]).getInventory());
				break;
			default:
				if (!w[0].isEmpty()) System.out.println("Lines: " + LINES);
			}
		} catch (RuntimeException e) {
			System.out.println(e + "; lines: " + LINES);
		}
	}
}
