/*
 * Builds and opens a 27-slot shop titled with the player's coins, filling every slot with glass
 * panes before three items replace slots 12, 14 and 16.
 */
package myplayer.ccUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class cookieShop {
	public static void openShop(Player p) {
		// The coin count is read once, so the title stays fixed while the shop is open.
		Inventory shop = Bukkit.createInventory(null, 27, "§6§lCookie §7§l- §6§lShop §8§l| §6§lCoins§8§l: §e" + coin.getMoney(p));
		for (int i = 0; i < shop.getSize(); i++) {
			shop.setItem(i, item.createItem(Material.STAINED_GLASS_PANE, 7, "§6", null));
		}
		shop.setItem(12, item.createItem(Material.GOLD_BOOTS, 0, "§6§lCookieBoots", null));
		shop.setItem(14, item.createItem(Material.COOKIE, 0, "§6§lDoubleCookies", null));
		shop.setItem(16, item.createItem(Material.GOLD_INGOT, 0, "§6§lCookieSplitter", null));
		p.openInventory(shop);
	}
}
