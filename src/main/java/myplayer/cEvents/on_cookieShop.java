/*
 * Handles clicks in the cookie shop inventory, which is recognised by a title that includes the
 * player's current coin balance. A matching click is cancelled, and the clicked item's display
 * name picks the action. DoubleCookies costs 1000 coins once and adds the player to the static
 * doublecookies list, which the clicker listener reads to count two cookies per click. The other
 * two items only send a message and close the inventory. An empty slot or an item without a
 * display name throws, and the empty catch swallows it.
 */
package myplayer.cEvents;

import java.io.File;
import java.util.ArrayList;

import myplayer.ccUtils.coin;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class on_cookieShop implements Listener{
	public static File ordner = new File("plugins//CookieClicker");
	public static File ordnerUser = new File("plugins//CookieClicker//User");
	public static File config = new File("plugins//CookieClicker//config.yml");
	public static File user = new File("plugins//CookieClicker//User//user.yml");
	static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(user);
	static String pre = "§8§l[§6§lCookie§8§l] §e";
	/**
	 * Shared with the clicker listener; membership lives only in memory and is matched by Player
	 * object.
	 */
	public static ArrayList<Player> doublecookies = new ArrayList<Player>();
	
	@EventHandler
	public void onShop(InventoryClickEvent e) {
		try {
		Player p = (Player)e.getWhoClicked();
		// The title is rebuilt from the balance at click time, so it only matches when the balance
		// shown in the open inventory equals the current one; case is ignored.
		String title = "§6§lCookie §7§l-"
		 + " §6§lShop §8§l| §6§lCoins§8§l: §e"+ coin.getMoney(p);
		if(e.getInventory().getTitle().equalsIgnoreCase(title)) {
			e.setCancelled(true);
			
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lCookieBoots")) {
				p.sendMessage(pre+"Diese Funktion kommt bald!");	
				p.closeInventory();
			}
			
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lDoubleCookies")) {
				// Checking the list first stops a second purchase from taking another 1000 coins.
				if(!doublecookies.contains(p)) {
					if(coin.hasenoughMoney(p, 1000)) {
						coin.remMoney(p, 1000);
						p.sendMessage(pre+"Du bekommst nun doppelt so viele Cookies!");
						doublecookies.add(p);
						p.closeInventory();
					}else {
						p.sendMessage(pre+"Du brauchst 1000 Coins.");
						p.closeInventory();
					}
				}else {
					p.sendMessage(pre+"Du hast bereits diese Funktion.");
					p.closeInventory();
				}
			}
			
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lCookieSplitter")) {
				p.sendMessage(pre+"Diese Funktion kommt bald!");	
				p.closeInventory();
			}
		}
		}catch (Exception e1) {}
	}
}
