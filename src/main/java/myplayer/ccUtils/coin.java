/*
 * Keeps each player's coin balance in User/user.yml under Spieler.<name>.Coins, through one static
 * YamlConfiguration shared by all methods. Only getMoney, and hasenoughMoney through it, reloads
 * the file before reading. The other methods read or write the copy in memory, and each write
 * saves the whole file. Players are keyed by name.
 */
package myplayer.ccUtils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class coin implements Listener{
	public static File ordner = new File("plugins//CookieClicker");					//Ordner Datei
	public static File ordnerUser = new File("plugins//CookieClicker//User");		//User Ordner
	public static File config = new File("plugins//CookieClicker//config.yml");		//Config Location
	public static File user = new File("plugins//CookieClicker//User//user.yml");		//Spieler datei
	/**
	 * Loaded once when the class initialises; if the file is missing, this yields an empty
	 * configuration.
	 */
	static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(user);		//Die YamlConfiguration

	public static boolean existUser(Player p) {
		// A player counts as present only if their name key holds a section, which addUser creates
		// by setting its Coins child.
		if (cfg.getConfigurationSection("Spieler." + p.getName()) == null) return false;
		return true;
	}
	
    public static void loadFile() {
    	try {
			cfg.load(user);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
    }

    public static void addUser(Player p) {
    	if (!existUser(p)) {
    		cfg.set("Spieler." + p.getName() + ".Coins", 0);
    		try {
				cfg.save(user);
			} catch (IOException e) {
			}
    	}
    }
    public static int getMoney(Player p) {
    	int money = 0;
    	loadFile();
    	if (existUser(p)) {
    		money = cfg.getInt("Spieler." + p.getName() + ".Coins");
    	}
    	return money;
    }
    public static void addMoney(Player p, int money) {
    	// A missing entry reads as 0, so adding 5 for an unknown player stores 5.
    	int coinsV = cfg.getInt("Spieler." + p.getName() + ".Coins");
    	int coinsN = coinsV + money;
    	cfg.set("Spieler." + p.getName() + ".Coins", coinsN);
    	try {
			cfg.save(user);
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    public static void remMoney(Player p, int money) {
    	int coinsV = cfg.getInt("Spieler." + p.getName() + ".Coins");
    	int coinsN = coinsV - money;
    	// Balances are clamped at zero: 3 coins minus 5 stores 0, not -2.
    	if (coinsN < 0) {
    		cfg.set("Spieler." + p.getName() + ".Coins", 0);
    	}else {
    		cfg.set("Spieler." + p.getName() + ".Coins", coinsN);
    	}
    	try {
			cfg.save(user);
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    public static boolean hasenoughMoney(Player p, int money) {
    	return getMoney(p) >= money;
    }
    public static void setMoney(Player p, int money) {
    	cfg.set("Spieler." + p.getName() + ".Coins", money);
    	
    	try {
			cfg.save(user);
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
}
