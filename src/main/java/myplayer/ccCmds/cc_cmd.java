/*
 * Handles the cookieclicker command for players who hold cc.admin. With no arguments it opens the
 * cookie shop. "give" puts the clicker head into the first hotbar slot, but only if that slot is
 * empty. "setspawn" writes the player's position and world to center.yml in the plugin folder.
 * More than one argument gets a usage hint.
 */
package myplayer.ccCmds;

import java.io.File;
import java.io.IOException;

import myplayer.ccUtils.cookieShop;
import myplayer.ccUtils.item;
import myplayer.ccUtils.strings;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class cc_cmd implements CommandExecutor{
	/**
	 * Prefix for this command's own replies; some replies use the shared prefix from strings
	 * instead.
	 */
	static String pre = "§8§l[§6§lCookie§8§l] §e";
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
        	sender.sendMessage(ChatColor.DARK_RED + "Dieser Befehl ist fuer ein Spieler!");
        	return true;
        }
        // The permission check runs before the cast and before any argument is read, so without
        // cc.admin no subcommand is reachable, not even the shop.
        if (!sender.hasPermission("cc.admin")) {
        	sender.sendMessage(strings.noperm);
        	return true;
        }
        
        Player p = (Player) sender;
        if (args.length == 0) {
        	cookieShop.openShop(p);
        }else if (args.length == 1) {
        	if (args[0].equalsIgnoreCase("give")) {
        		// Slot 0 is the first hotbar slot; an item already there is never overwritten.
        		if (p.getInventory().getItem(0) == null) {
        			p.getInventory().setItem(0, item.cc());
        			p.sendMessage(strings.pre + "Viel Spaß mit dem CookieClicker! §6=D");
        		}else {
        			p.sendMessage(pre + "Dieser Slot ist besetzt!");
        		}
        	}else if (args[0].equalsIgnoreCase("setspawn")) {
        		if (!(sender instanceof Player)) {
        			sender.sendMessage(pre + "Dieser Befehl ist nur als Spieler ausführbar!");
        			return true;
        		}
        		if (!sender.hasPermission("cmd.setspawn.use")) {
        			sender.sendMessage("");
        			return true;
        		}else {
        			File ordner = new File("plugins//CookieClicker");
        			File file = new File("plugins//CookieClicker//center.yml");
        			// The folder must exist before createNewFile, which throws an IOException when
        			// its parent directory is missing.
        			if (!ordner.exists()) ordner.mkdir();
        			if (!file.exists()) try {
						file.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
        			// Loading the file first keeps any other keys already in center.yml; only the
        			// six Center entries are replaced.
        			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        			
        			Location loc = p.getLocation();
        			
        			double x = loc.getX();
        			double y = loc.getY();
        			double z = loc.getZ();
        			double yaw = loc.getYaw();
        			// Yaw and pitch are floats, widened to double before they are stored.
        			double pitch = loc.getPitch();
        			String w = loc.getWorld().getName();
        			
        			cfg.set("CookieClicker.Center.X", x);
        			cfg.set("CookieClicker.Center.Y", y);
        			cfg.set("CookieClicker.Center.Z", z);
        			cfg.set("CookieClicker.Center.Yaw", yaw);
        			cfg.set("CookieClicker.Center.Pitch", pitch);
        			cfg.set("CookieClicker.Center.World", w);
        			
        			try {
						cfg.save(file);
						p.sendMessage(pre + "Der Spawn wurde gesetzt!");
					} catch (IOException e) {
						p.sendMessage("Der Spawn konnte nicht gesetzt werden!");
					}
        		}
        	}else {
        		// An unknown subcommand gets the command's usage text from Bukkit.
        		return false;
        	}
        }else if (args.length > 1) {
        	p.sendMessage(strings.error + "Benutze: §f/cc give");
        }
        // The paths that reach here have answered the sender, so Bukkit must not add the usage text.
        return true;
	}
}
