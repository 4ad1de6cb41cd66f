// Stand-in for the Spigot server, see README.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() { return items.length; }
	public String getTitle() { return title; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	/** The title and each filled slot as slot=item. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("'" + title + "'");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) text.append(" ").append(i).append("=").append(items[i]);
		}
		return text.toString();
	}
}
