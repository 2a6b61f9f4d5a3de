/*
 * Drives the mod through the console server: each test starts a fresh server on a temporary world,
 * feeds it lines via run, and checks the printed text or the stored balance. run clears the shared
 * buffer first, so assertions see only what their own lines printed, sidebar changes included.
 */
package com.elmera.donuteconomy;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class DonutEconomyTest {
	@TempDir
	File world;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	MinecraftServer server;

	@BeforeEach
	void start() { server = new MinecraftServer("Steve", world, new PrintStream(out)); }

	String run(String... lines) {
		out.reset();
		for (String line : lines) server.run(line);
		return out.toString();
	}

	long balance() { return DonutEconomy.MoneyState.get(server).get(server.player.method_5667()); }

	@Test
	void givesTheSellAxe() {
		// The three commands fail until op raises the player's level from its default 0.
		assertEquals("[error] Unknown or incomplete command\n".repeat(3), run("/sellaxe", "/money set 5", "/money add 5"));
		run("op", "/sellaxe");
		assertEquals("{minecraft:efficiency=5, minecraft:unbreaking=3, minecraft:mending=1}", server.player.method_6047().enchantments.toString());
	}

	@Test
	void sellMenuKeepsItsItems() {
		String shown = run("/sell", "click 0");
		assertTrue(shown.startsWith("Screen SELL PRICES [light_purple, bold]\n  0: minecraft:spruce_slab x1 lore [Sell price: $12 [gold]]"));
		// Splitting gives one more part than there are matches, so 43 parts means 42 "price" lore
		// lines across the two listings, one printed on opening and one after the click.
		assertEquals(43, shown.split("price").length);
		assertTrue(server.player.method_6047().method_7960());
	}

	@Test
	void moneyUpdatesTheSidebar() {
		assertTrue(run("op", "/money add 1500", "/money").endsWith("[$1.5K [green]]\n[feedback] Balance: $1.5K [green]\n"));
		// The output ends with set's rejection of -5 followed by the new sidebar, so the -9999 add
		// prints nothing itself yet floors the balance at 0.
		assertTrue(run("/money set -5", "/money add -9999").endsWith("-5\nSidebar DONUT ECONOMY [light_purple, bold]: [$0 [green]]\n"));
		assertEquals(0, balance());
		for (String shown : "1000 $1K,250000 $250K,1000000000000000000 $1000Q".split(",")) {
			assertTrue(run("/money set " + shown.split(" ")[0]).contains(shown.split(" ")[1] + " [green]"), shown);
		}
	}

	@Test
	void sellsThePricedItemsInAChest() {
		// Kelp and cobblestone sell for 1556 in total, shown rounded as $1.6K; the unpriced dirt
		// stays in slot 2 and the break is cancelled.
		assertTrue(run("op", "/sellaxe", "place minecraft:chest minecraft:kelp 64 minecraft:cobblestone 10 minecraft:dirt 5", "break").contains("+$1.6K [green]\nNot broken\nChest\n  2: minecraft:dirt x5\nSidebar"));
		assertEquals(1556, balance());
	}

	@Test
	void sellsNothingOtherwise() {
		run("op", "/sellaxe");
		assertEquals("Not broken\nChest\n  0: minecraft:dirt x5\n", run("place minecraft:chest minecraft:dirt 5", "break"));
		assertEquals("Not broken\n", run("place minecraft:stone", "break"));
		// With its NBT component cleared, the axe breaks blocks normally and sells nothing.
		server.player.method_6047().method_57379(class_9334.field_49628, null);
		assertEquals("Broken\n", run("place minecraft:chest minecraft:kelp 1", "break"));
		assertEquals(0, balance());
	}

	@Test
	void keepsBalancesAcrossRestarts() throws IOException {
		run("op", "/money set 1600");
		server.method_17983().save();
		start();
		assertEquals(1600, balance());
		server = new MinecraftServer("Alex", world, new PrintStream(out));
		assertEquals(0, balance());
		String uuid = UUID.randomUUID().toString();
		var codec = DonutEconomy.MoneyState.CODEC;
		// Decoding drops the key that is not a UUID, so re-encoding returns only the valid entry.
		assertEquals(Map.of(uuid, 5L), codec.encode().apply(codec.decode().apply(Map.of(uuid, 5L, "not-a-uuid", 9L))));
	}
}
