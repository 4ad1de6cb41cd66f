// Stand-in for the Spigot server, see README.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

/** A clock that moves only when told to; tasks wait for their tick. */
public class BukkitScheduler {
	private long now;
	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<Long, List<Runnable>>();

	/**
	 * Returns no BukkitTask, unlike Spigot.
	 */
	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(now + delay, due -> new ArrayList<Runnable>()).add(task);
	}

	/** Moves the clock on and runs what falls due by then, the earliest first. */
	public void tick(long ticks) {
		now += ticks;
		while (!tasks.isEmpty() && tasks.firstKey() <= now) {
			for (Runnable task : tasks.pollFirstEntry().getValue()) task.run();
		}
	}
}
