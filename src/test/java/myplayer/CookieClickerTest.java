package myplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.regex.Pattern;

import myplayer.ccUtils.coin;
import myplayer.ccUtils.strings;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The plugin loaded from plugin.yml by the stand-in server, driven by console lines in target/test-run. */
public class CookieClickerTest {
	@BeforeClass
	public static void start() throws Exception {
		// Removes what an earlier run saved under plugins before the plugin loads, so stored coins
		// and settings start empty.
		delete(new File("plugins"));
		Bukkit.getServer().getPluginManager().loadPlugin();
	}

	/**
	 * Deletes depth first because File.delete fails on a non-empty folder; listFiles gives null
	 * for a plain or missing file, which ends the recursion.
	 */
	static void delete(File file) {
		File[] inside = file.listFiles();
		if (inside != null) for (File each : inside) delete(each);
		file.delete();
	}

	/** What the server prints while it runs the lines. */
	static String run(String... lines) throws Exception {
		// System.out is restored in finally, so a failing line cannot leave later output captured;
		// autoflush sends each println into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for (String line : lines) Main.line(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	/**
	 * Limit -1 keeps trailing empty pieces, so a match at the end still counts: "ab ab" split on
	 * "ab" gives three pieces, so the count is 2.
	 */
	static int count(String text, String part) {
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@After
	public void runWhatIsLeft() throws Exception {
		// Runs every task still pending; 2000000000 ticks is more than the 999999999 the hologram
		// test waits for.
		run("tick 2000000000");
	}

	@Test
	public void startDeclaresTheCommandAndItsAlias() throws Exception {
		// The console gets the player-only message once for the name and once for the alias, which
		// shows that both reach the executor.
		assertEquals(2, count(run("cmd console cookieclicker", "cmd console cc"), "§4Dieser Befehl ist fuer ein Spieler!"));
	}

	@Test
	public void shopOpensForAdminsWithTheirCoins() throws Exception {
		assertTrue(run("cmd Shop cc").contains(strings.noperm));
		coin.setMoney(Main.player("Shop"), 42);
		String shop = run("perm Shop cc.admin", "cmd Shop cc");
		// 42 ends the inventory title, which Inventory.toString quotes before it lists slot 0.
		assertTrue(shop.contains("§6§lCoins§8§l: §e42' 0=1xSTAINED_GLASS_PANE:7 '§6' unbreakable 1="));
		assertTrue(shop.contains(" 12=1xGOLD_BOOTS:0 '§6§lCookieBoots' unbreakable 13="));
		assertTrue(shop.contains(" 14=1xCOOKIE:0 '§6§lDoubleCookies' unbreakable 15="));
		assertTrue(shop.contains(" 16=1xGOLD_INGOT:0 '§6§lCookieSplitter' unbreakable 17="));
	}

	@Test
	public void giveFillsOnlyAnEmptyFirstSlot() throws Exception {
		assertTrue(run("perm Give cc.admin", "cmd Give cc give", "inv Give").contains("0=1xSKULL_ITEM:3 '§6§lCOOKIECLICKER' owner=QuadratCookie\n"));
		assertTrue(run("cmd Give cc give").contains("Dieser Slot ist besetzt!"));
	}

	@Test
	public void setspawnSavesWhereThePlayerStands() throws Exception {
		run("perm Spawn cc.admin", "perm Spawn cmd.setspawn.use", "tp Spawn 10.5 65 -3.5 90 15", "cmd Spawn cc setspawn");
		assertEquals("CookieClicker:\n  Center:\n    X: 10.5\n    Y: 65.0\n    Z: -3.5\n    Yaw: 90.0\n    Pitch: 15.0\n    World: world\n",
				new String(Files.readAllBytes(new File("plugins/CookieClicker/center.yml").toPath()), "UTF-8"));
	}

	@Test
	public void twoArgumentsShowTheUsage() throws Exception {
		assertTrue(run("perm Args cc.admin", "cmd Args cc a b").contains("Benutze: §f/cc give"));
	}

	@Test
	public void everySecondClickOnTheCookieCounts() throws Exception {
		// Four clicks on the QuadratCookie skull count two, and each counted click prints an
		// action bar, an item drop and a sound, six lines in all; the Notch clicks print nothing.
		String clicks = run("click Click QuadratCookie 4", "click Click Notch 2");
		assertTrue(clicks.contains("[Click] action bar: §6§lCookies§8§l: §e1\n[world] item #"));
		assertTrue(clicks.contains("owner=QuadratCookie dropped at world 0.5 64.4 1.5\n[Click] sound BAT_HURT"));
		assertEquals(6, clicks.split("\n").length);
		// The dropped items are removed after 20 ticks: none at tick 19, both at tick 20.
		assertFalse(run("tick 19").contains("removed"));
		assertEquals(2, count(run("tick 1"), "removed"));
		// Clicks count per player, so with One and Two taking turns, each one's second click is
		// counted.
		assertTrue(run("click One QuadratCookie 1", "click Two QuadratCookie 1", "click One QuadratCookie 1", "click Two QuadratCookie 1").contains("[One] action bar"));
	}

	@Test
	public void thousandCookiesPayHundredCoins() throws Exception {
		// 2000 clicks count 1000 cookies, which pay 100 coins; the count then starts over, so two
		// more clicks show 1.
		assertEquals(10, count(run("click Pay QuadratCookie 2000"), "[Pay] title: "));
		assertEquals(100, coin.getMoney(Main.player("Pay")));
		assertTrue(run("click Pay QuadratCookie 2").contains(": §e1\n"));
	}

	@Test
	public void sneakingAdminSeesTheHologramForAWhile() throws Exception {
		// Line i of the hologram sits (2 - i) * 0.25 above y 64, giving 64.5 and 64.25; the
		// sneaking admin's click counts no cookie, so no action bar is sent.
		String shown = run("perm Holo CookieClicker.Admin", "sneak Holo", "click Holo QuadratCookie 2");
		assertTrue(shown.contains("invisible named '§6CookieClicker' at 0.0 64.5 1.0\n"));
		assertTrue(shown.contains("invisible named '§7Klicke um zu Spielen' at 0.0 64.25 1.0\n"));
		assertFalse(shown.contains("action bar"));
		assertFalse(run("tick 999999998").contains("destroy"));
		assertEquals(2, count(run("tick 1"), "[Holo] destroy"));
	}

	@Test
	public void doubleCookiesAreSoldOnceForThousandCoins() throws Exception {
		coin.setMoney(Main.player("Rich"), 1000);
		// Exactly 1000 coins is enough and leaves 0; buying again is refused and the coins are
		// kept.
		String bought = run("perm Rich cc.admin", "cmd Rich cc", "slot Rich 14");
		assertTrue(bought.contains("Du bekommst nun doppelt so viele Cookies!\n[Rich] closes the inventory\n[Rich] click cancelled"));
		assertEquals(0, coin.getMoney(Main.player("Rich")));
		coin.setMoney(Main.player("Rich"), 1000);
		assertTrue(run("cmd Rich cc", "slot Rich 14").contains("Du hast bereits diese Funktion.\n[Rich] closes"));
		assertEquals(1000, coin.getMoney(Main.player("Rich")));
		coin.setMoney(Main.player("Poor"), 999);
		assertTrue(run("perm Poor cc.admin", "cmd Poor cc", "slot Poor 14").contains("Du brauchst 1000 Coins.\n[Poor] closes"));
		assertTrue(run("cmd Poor cc", "slot Poor 16").contains("Diese Funktion kommt bald!\n[Poor] closes"));
	}

	@Test
	public void doubleCookiesCountTwoAndStillPayOut() throws Exception {
		coin.setMoney(Main.player("Double"), 1000);
		run("click Double QuadratCookie 2", "perm Double cc.admin", "cmd Double cc", "slot Double 14");
		// After the purchase each counted click adds two: 1 becomes 3, and 998 more clicks (499
		// counted) reach 1001, which pays 100 coins into the emptied balance.
		assertTrue(run("click Double QuadratCookie 2").contains("§e3\n"));
		assertTrue(run("click Double QuadratCookie 998").contains("[Double] title: §6§lCookies§8§l: §e1001\n"));
		assertEquals(100, coin.getMoney(Main.player("Double")));
	}

	@Test
	public void coinBalanceNeverGoesBelowZero() throws Exception {
		Player p = Main.player("Coins");
		assertFalse(coin.existUser(p));
		coin.addUser(p);
		assertTrue(coin.existUser(p));
		coin.addMoney(p, 50);
		coin.remMoney(p, 20);
		assertEquals(30, coin.getMoney(p));
		// Taking more than the balance leaves 0, not -50.
		coin.remMoney(p, 80);
		assertEquals(0, coin.getMoney(p));
		coin.setMoney(p, 70);
		// A balance equal to the amount is enough.
		assertTrue(coin.hasenoughMoney(p, 70));
		assertFalse(coin.hasenoughMoney(p, 71));
		assertTrue(new String(Files.readAllBytes(coin.user.toPath()), "UTF-8").contains("  Coins:\n    Coins: 70\n"));
	}
}
