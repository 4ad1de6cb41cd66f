/*
 * Counts right clicks on skull blocks owned by QuadratCookie and turns them into coins. Counts are
 * kept per player, shown in the action bar on each counted click, and shown as a title at each
 * hundred. From 1000 the count drops by 1000 and 100 coins are added in user.yml under
 * Spieler.<name>.Coins. Each counted click drops a cookie item that is removed a second later.
 * Sneaking players with the admin permission get a hologram instead of a count. The shop
 * listener's static doublecookies list sets the step size.
 */
package myplayer.cEvents;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import myplayer.cc.cc;
import myplayer.ccUtils.Holograms;
import myplayer.ccUtils.item;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Skull;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class on_cookieclicker implements Listener{

	public static File ordner = new File("plugins//CookieClicker");
	public static File ordnerUser = new File("plugins//CookieClicker//User");
	public static File config = new File("plugins//CookieClicker//config.yml");
	public static File user = new File("plugins//CookieClicker//User//user.yml");
	
	/**
	 * Creates missing folders and files. The parent folder must come first because mkdir creates
	 * only one level. A failure while creating a file is ignored.
	 */
	public static void exist() {
		if(!ordner.exists()) {
			ordner.mkdir();
		}

		if(!ordnerUser.exists()) {
			ordnerUser.mkdir();
		}
		
		try {
			if(!config.exists()){
				config.createNewFile();
			}
			if(!user.exists()){
				user.createNewFile();
			}
		}catch(Exception e) {}
		
		
	}
	
	/**
	 * Keyed by the Player object and holding the current count below 1000 after each payout.
	 */
	HashMap<Player, Integer> cookies = new HashMap<Player, Integer>();
	// toggled per player on each of their right clicks on a skull; only every second event is counted
	HashMap<Player, Boolean> countNext = new HashMap<Player, Boolean>();
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		// Reloaded from disk on each event, so the coin update below starts from the file's
		// current content.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(user);
		exist();
		Player p = e.getPlayer();
		if(e.getAction()==Action.RIGHT_CLICK_BLOCK) {
			if(e.getClickedBlock().getType()==Material.SKULL&&e.getClickedBlock()!=null) {
				// A missing entry counts as false. A player's clicks 1, 2, 3, 4 therefore go to
				// the else branch on 1 and 3 and are counted on 2 and 4.
				if(Boolean.TRUE.equals(countNext.get(p))) {
					countNext.put(p, false);
					Skull skull = (Skull)e.getClickedBlock().getState();
					if("QuadratCookie".equalsIgnoreCase(skull.getOwner())) {
						// The flag is already reset, so this click is used up. The hologram is
						// shown only to this player, and the method returns before counting.
						if(p.hasPermission("CookieClicker.Admin")&&p.isSneaking()) {
							String[] Text = {"§6CookieClicker", "§7Klicke um zu Spielen"};
							Location location = e.getClickedBlock().getLocation();
							Holograms holo = new Holograms(Text,location);
							holo.showPlayerTemp(e.getPlayer(), 999999999);
							return;
						}
						try {
							// Click counts live in memory per player and are not saved, so they
							// are lost when the listener is recreated. Buyers of DoubleCookies get two
							// cookies for each counted click.
							int plus = on_cookieShop.doublecookies.contains(p) ? 2 : 1;
							if(cookies.containsKey(p)) {
								cookies.put(p, cookies.get(p)+plus);
								sendAction(p, "§6§lCookies§8§l: §e" + cookies.get(p));
								
								// These titles match exact values only. A buyer whose count goes
								// from 99 to 101 sees no title at 100.
								if(cookies.get(p)==100) {
									IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"§6§lCookies§8§l: §e" + cookies.get(p) +"\"}");
									PacketPlayOutTitle Title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
									((CraftPlayer)p).getHandle().playerConnection.sendPacket(Title);
								}
								if(cookies.get(p)==200) {
									IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"§6§lCookies§8§l: §e" + cookies.get(p) +"\"}");
									PacketPlayOutTitle Title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
									((CraftPlayer)p).getHandle().playerConnection.sendPacket(Title);
								}
								if(cookies.get(p)==300) {
									IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"§6§lCookies§8§l: §e" + cookies.get(p) +"\"}");
									PacketPlayOutTitle Title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
									((CraftPlayer)p).getHandle().playerConnection.sendPacket(Title);
								}
								if(cookies.get(p)==400) {
									IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"§6§lCookies§8§l: §e" + cookies.get(p) +"\"}");
									PacketPlayOutTitle Title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
									((CraftPlayer)p).getHandle().playerConnection.sendPacket(Title);
								}
								if(cookies.get(p)==500) {
									IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"§6§lCookies§8§l: §e" + cookies.get(p) +"\"}");
									PacketPlayOutTitle Title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
									((CraftPlayer)p).getHandle().playerConnection.sendPacket(Title);
								}
								if(cookies.get(p)==600) {
									IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"§6§lCookies§8§l: §e" + cookies.get(p) +"\"}");
									PacketPlayOutTitle Title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
									((CraftPlayer)p).getHandle().playerConnection.sendPacket(Title);
								}
								if(cookies.get(p)==700) {
									IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"§6§lCookies§8§l: §e" + cookies.get(p) +"\"}");
									PacketPlayOutTitle Title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
									((CraftPlayer)p).getHandle().playerConnection.sendPacket(Title);
								}
								if(cookies.get(p)==800) {
									IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"§6§lCookies§8§l: §e" + cookies.get(p) +"\"}");
									PacketPlayOutTitle Title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
									((CraftPlayer)p).getHandle().playerConnection.sendPacket(Title);
								}
								if(cookies.get(p)==900) {
									IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"§6§lCookies§8§l: §e" + cookies.get(p) +"\"}");
									PacketPlayOutTitle Title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
									((CraftPlayer)p).getHandle().playerConnection.sendPacket(Title);
								}
								// Example: a count of 999 plus 2 gives 1001. The title shows 1001,
								// and the count becomes 1.
								if(cookies.get(p)>=1000) {
									IChatBaseComponent chatTitle = ChatSerializer.a("{\"text\": \"§6§lCookies§8§l: §e" + cookies.get(p) +"\"}");
									PacketPlayOutTitle Title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
									((CraftPlayer)p).getHandle().playerConnection.sendPacket(Title);
									// From 1000 on the counter drops by 1000 and the player gets 100
									// coins, also when a buyer's odd count steps over 1000.
									cookies.put(p, cookies.get(p)-1000);
									// getInt gives 0 for a player with no entry yet, so the first
									// payout writes 100. A failed save is ignored, and the coins
									// stay only in this copy.
									int coins = cfg.getInt("Spieler." + p.getName() + ".Coins");
									coins = coins+100;
									cfg.set("Spieler." + p.getName() + ".Coins", coins);
									try {
										cfg.save(user);
									} catch (IOException e1) {}
								}
							}else {
								// The first counted click for a player starts the count.
								cookies.put(p, plus);
								sendAction(p, "§6§lCookies§8§l: §e" + cookies.get(p));
							}
							// The offset puts the drop at the block's horizontal centre, slightly
							// above its base.
							dropCookie(e.getClickedBlock().getLocation().add(0.5, 0.4, 0.5), skull.getOwner());
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						} 
						// The sound plays on every counted click, whatever the count.
						p.playSound(p.getLocation(), Sound.BAT_HURT, 0.5F, 0.5F);
					}
				}else {
					countNext.put(p, true);
				}
			}
		}
	}
	
	/**
	 * Sends the text as a chat packet with position byte 2, which the 1.8 client shows above the
	 * hotbar instead of in chat. The message is placed into the JSON text as it stands.
	 */
	public void sendAction (Player p, String message) {
	    PlayerConnection con = ((CraftPlayer) p).getHandle().playerConnection;
	    IChatBaseComponent ic = ChatSerializer.a("{\"text\": \"" + message + "\"}");
	    PacketPlayOutChat packet = new PacketPlayOutChat(ic, (byte) 2);
	    con.sendPacket(packet);
	}
	
	/**
	 * The item gets a very long pickup delay so players can't collect it. It is launched upward
	 * with a Y velocity of 3. A scheduled task removes it after 20 ticks, one second at normal
	 * server speed.
	 */
	public void dropCookie(Location loc, String owner) throws InterruptedException {
		final Item i = loc.getWorld().dropItem(loc, item.cookie(owner));
		i.setPickupDelay(50000);
		i.setVelocity(i.getLocation().getDirection().multiply(0.1).setY(3));
		Bukkit.getScheduler().runTaskLater(cc.inst, new Runnable() {
			@Override
			public void run() {
				i.remove();
			}
		}, 20);
	}
}
