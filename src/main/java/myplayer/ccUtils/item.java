/*
 * Builds item stacks: named generic items with optional lore, and player heads whose skin comes
 * from an owner name.
 */
package myplayer.ccUtils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class item {
	/**
	 * data is the item's data value, cast to short; every item made here is marked unbreakable.
	 */
	public static ItemStack createItem(Material mat, int data, String display, List<String> lore) {
		ItemStack item = new ItemStack(mat, 1, (short)data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(display);
		// The shop passes null here for items without lore.
		meta.setLore(lore);
		meta.spigot().setUnbreakable(true);
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack cc() {
		// Data value 3 selects the player-head variant, so the owner set below decides which skin
		// is shown.
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta skullm = (SkullMeta) item.getItemMeta();
		skullm.setOwner("QuadratCookie");
		skullm.setDisplayName("§6§lCOOKIECLICKER");
		item.setItemMeta(skullm);
		return item;
	}
	/**
	 * The same head as cc, but for any owner name, and it keeps the COOKIECLICKER display name.
	 */
	public static ItemStack cookie(String owner) {
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta skullm = (SkullMeta) item.getItemMeta();
		skullm.setOwner(owner);
		skullm.setDisplayName("§6§lCOOKIECLICKER");
		item.setItemMeta(skullm);
		return item;
	}
}
