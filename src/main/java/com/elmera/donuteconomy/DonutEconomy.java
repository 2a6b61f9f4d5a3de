/*
 * Adds a money economy to a Fabric server: a specially marked axe that breaks a chest instead
 * sells every item inside that has an entry in PRICES, empties those slots and credits the player,
 * while the chest itself is never broken. Balances live in a persistent MoneyState keyed by player
 * UUID, and each path that changes or reads a balance through a command calls updateScoreboard so
 * the scoreboard objective mirrors the stored value. Commands give the axe, open a read-only price
 * menu, and read, set or add to the caller's own balance. formatMoney shortens amounts such as
 * 1500 to 1.5K for chat, lore and scores.
 */
package com.elmera.donuteconomy;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_10741;
import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2281;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_4284;
import net.minecraft.class_747;
import net.minecraft.class_7871;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8646;
import net.minecraft.class_9014;
import net.minecraft.class_9021;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public class DonutEconomy implements ModInitializer {
	public static final String MOD_ID = "donuteconomy";

	/**
	 * Objective name that updateScoreboard creates on first use; one objective is shared by all
	 * players.
	 */
	private static final String OBJECTIVE = "donut_money";
	private static final String SELL_AXE_MARKER = "DonutSellAxe";
	/**
	 * A LinkedHashMap so the price menu lists items in the insertion order below. Keys are
	 * registry id strings matched against each stack's item id in sellInventory, and prices are
	 * per single item.
	 */
	private static final Map<String, Long> PRICES = new LinkedHashMap<>();
	/**
	 * Persistent-state type that MoneyState.get looks up, loading and saving through
	 * MoneyState.CODEC.
	 */
	private static final class_10741<MoneyState> MONEY_STATE_TYPE = new class_10741<>("donuteconomy_money", MoneyState::new, MoneyState.CODEC, class_4284.field_45077);

	static {
		// Custom item prices
		PRICES.put("minecraft:spruce_slab", 12L);
		PRICES.put("minecraft:spruce_planks", 12L);
		PRICES.put("minecraft:spruce_log", 48L);
		PRICES.put("minecraft:pink_petals", 6L);
		PRICES.put("minecraft:sea_pickle", 6L);
		PRICES.put("minecraft:kelp", 24L);
		PRICES.put("minecraft:cobblestone", 2L);
		PRICES.put("minecraft:basalt", 3L);
		PRICES.put("minecraft:bamboo", 12L);
		PRICES.put("minecraft:wheat_seeds", 6L);
		PRICES.put("minecraft:carrot", 48L);
		PRICES.put("minecraft:potato", 48L);
		PRICES.put("minecraft:wheat", 54L);
		PRICES.put("minecraft:beetroot", 30L);
		PRICES.put("minecraft:beetroot_seeds", 6L);
		PRICES.put("minecraft:poisonous_potato", 96L);
		PRICES.put("minecraft:dried_kelp_block", 750L);
		PRICES.put("minecraft:ender_pearl", 6L);
		PRICES.put("minecraft:shulker_shell", 150L);
		PRICES.put("minecraft:shulker_box", 225L);
		PRICES.put("minecraft:sweet_berries", 24L);
	}

	@Override
	public void onInitialize() {
		// Register commands
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> registerCommands(dispatcher));

		// Sell-axe block breaking
		PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
			// Client-side calls and non-server players keep vanilla behaviour; returning true lets
			// the break proceed.
			if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) return true;

			class_1799 tool = serverPlayer.method_6047();
			
			// Other tools break blocks normally
			if (!isSellAxe(tool)) return true;
			
			// The sell-axe only acts on chests and never breaks blocks
			if (!(state.method_26204() instanceof class_2281 chestBlock)) return false;

			long total = 0;
			// If no inventory comes back, nothing is sold and the chest still stays unbroken.
			class_1263 inventory = class_2281.method_17458(chestBlock, state, world, pos, true);

			if (inventory != null) {
				total = sellInventory(inventory, serverPlayer);
			}

			// Balance, scoreboard and message only change when something priced was sold; a chest
			// holding only unpriced items is left exactly as it was.
			if (total > 0) {
				MoneyState money = MoneyState.get(world.method_8503());
				money.add(serverPlayer.method_5667(), total);
				updateScoreboard(world.method_8503(), serverPlayer);
				// Shows the sale total, e.g. 64 cobblestone plus one spruce log gives 2×64 + 48 =
				// +$176.
				serverPlayer.method_7353(
					class_2561.method_43470("+$" + formatMoney(total)).method_27692(class_124.field_1060),
					true
				);
			}

			return false;
		});
	}

	/**
	 * Walks every slot, skipping empty stacks and unpriced items, adds price times stack count and
	 * replaces each sold slot with the empty stack. Unpriced items remain in the chest; the result
	 * is 0 when nothing matched.
	 */
	private static long sellInventory(class_1263 inventory, class_3222 player) {
		long total = 0;

		for (int i = 0; i < inventory.method_5439(); i++) {
			class_1799 stack = inventory.method_5438(i);
			if (stack.method_7960()) continue;

			String id = class_7923.field_41178.method_10221(stack.method_7909()).toString();
			Long price = PRICES.get(id);
			if (price == null) continue;

			total += price * stack.method_7947();
			inventory.method_5447(i, class_1799.field_8037);
		}

		return total;
	}

	// Sell axe detection and creation
	public static boolean isSellAxe(class_1799 stack) {
		// Only the one axe item qualifies; the name and marker checks follow.
		if (!stack.method_31574(class_1802.field_22025)) return false;

		// Identified by its custom name and marker
		class_2561 customName = stack.method_58694(class_9334.field_49631);
		class_9279 customData = stack.method_58694(class_9334.field_49628);
		// getString compares plain text, so the name's colour is ignored; a renamed axe without
		// the custom-data marker is rejected, and only the marker key's presence is tested, not
		// its value.
		return customName != null && customName.getString().equals("Shard Sell Axe") && customData != null && customData.method_57450(SELL_AXE_MARKER);
	}

	/**
	 * Builds the exact stack isSellAxe accepts, so the name and marker here must stay in step with
	 * that check; the lookup resolves enchantment keys to entries.
	 */
	public static class_1799 createSellAxe(class_7871<class_1887> enchantments) {
		class_1799 axe = new class_1799(class_1802.field_22025);
		
		// Set custom name
		axe.method_57379(class_9334.field_49631, class_2561.method_43470("Shard Sell Axe").method_27692(class_124.field_1076));
		
		// Set lore with how it works
		List<class_2561> lore = List.of(
			class_2561.method_43470("Sell items by breaking").method_27692(class_124.field_1080),
			class_2561.method_43470("chests with this axe!").method_27692(class_124.field_1080),
			class_2561.method_43470(""),
			class_2561.method_43470("Efficiency V").method_27692(class_124.field_1080),
			class_2561.method_43470("Unbreaking III").method_27692(class_124.field_1080),
			class_2561.method_43470("Mending").method_27692(class_124.field_1080),
			class_2561.method_43470(""),
			class_2561.method_43470("How it works:").method_27692(class_124.field_1065),
			class_2561.method_43470("Break any chest with this").method_27692(class_124.field_1080),
			class_2561.method_43470("axe to sell all priced items inside!").method_27692(class_124.field_1080)
		);
		// Lore is display text only; the real enchantments are applied below.
		axe.method_57379(class_9334.field_49632, new class_9290(lore));
		
		// Enchantments: Efficiency V, Unbreaking III, Mending
		axe.method_7978(enchantments.method_46747(class_1893.field_9131), 5);  // Efficiency V
		axe.method_7978(enchantments.method_46747(class_1893.field_9119), 3);  // Unbreaking III  
		axe.method_7978(enchantments.method_46747(class_1893.field_9101), 1);  // Mending
		
		// Custom data component with the marker
		class_2487 customData = new class_2487();
		// isSellAxe checks only that this key exists.
		customData.method_10556(SELL_AXE_MARKER, true);
		axe.method_57379(class_9334.field_49628, class_9279.method_57456(customData));
		
		return axe;
	}

	/**
	 * Registers three roots; /sellaxe and the money set/add branches require permission level 2,
	 * while /sell and bare /money are open to anyone, and every command acts only on the executing
	 * player.
	 */
	private static void registerCommands(CommandDispatcher<class_2168> dispatcher) {
		// Give sell axe command
		dispatcher.register(class_2170.method_9247("sellaxe")
			.requires(source -> source.method_9259(2))
			.executes(ctx -> {
				class_3222 player = ctx.getSource().method_9207();
				// The enchantment lookup comes from the command source's registry access.
				player.method_7270(createSellAxe(ctx.getSource().method_30497().method_30530(class_7924.field_41265)));
				ctx.getSource().method_9226(() -> class_2561.method_43470("Given Shard Sell Axe."), false);
				return 1;
			}));

		// Sell prices display
		dispatcher.register(class_2170.method_9247("sell")
			.executes(ctx -> {
				class_3222 player = ctx.getSource().method_9207();
				// A fresh handler is built on each open, so the menu reflects PRICES at that
				// moment.
				player.method_17355(
					new class_747(
						(syncId, playerInventory, ignored) -> createSellMenu(syncId, playerInventory),
						class_2561.method_43470("SELL PRICES").method_27695(class_124.field_1076, class_124.field_1067)
					)
				);
				return 1;
			}));

		// Money management commands
		dispatcher.register(class_2170.method_9247("money")
			.executes(ctx -> {
				class_3222 player = ctx.getSource().method_9207();
				// Reading the balance also refreshes the scoreboard, creating the objective if it
				// is missing.
				long balance = MoneyState.get(ctx.getSource().method_9211()).get(player.method_5667());
				ctx.getSource().method_9226(() -> class_2561.method_43470("Balance: $" + formatMoney(balance)).method_27692(class_124.field_1060), false);
				updateScoreboard(ctx.getSource().method_9211(), player);
				return 1;
			})
			.then(class_2170.method_9247("set")
				.requires(source -> source.method_9259(2))
				.then(class_2170.method_9244("amount", LongArgumentType.longArg(0))
					.executes(ctx -> {
						class_3222 player = ctx.getSource().method_9207();
						long amount = LongArgumentType.getLong(ctx, "amount");
						MoneyState.get(ctx.getSource().method_9211()).set(player.method_5667(), amount);
						updateScoreboard(ctx.getSource().method_9211(), player);
						return 1;
					})))
			.then(class_2170.method_9247("add")
				.requires(source -> source.method_9259(2))
				.then(class_2170.method_9244("amount", LongArgumentType.longArg())
					.executes(ctx -> {
						class_3222 player = ctx.getSource().method_9207();
						long amount = LongArgumentType.getLong(ctx, "amount");
						MoneyState.get(ctx.getSource().method_9211()).add(player.method_5667(), amount);
						updateScoreboard(ctx.getSource().method_9211(), player);
						return 1;
					}))));
	}

	public static void updateScoreboard(MinecraftServer server, class_3222 player) {
		class_269 scoreboard = server.method_3845();
		class_266 objective = scoreboard.method_1170(OBJECTIVE);

		// The first caller creates the objective; later calls reuse it.
		if (objective == null) {
			objective = scoreboard.method_1168(
				OBJECTIVE,
				class_274.field_1468,
				class_2561.method_43470("DONUT ECONOMY").method_27695(class_124.field_1076, class_124.field_1067),
				class_274.class_275.field_1472,
				false,
				new class_9021(class_2561.method_43473())
			);
			// Runs only on creation, so a display slot changed afterwards is not reset.
			scoreboard.method_1158(class_8646.field_45157, objective);
		}

		class_9014 score = scoreboard.method_1180(player, objective);
		long balance = MoneyState.get(server).get(player.method_5667());
		// Scores are ints, so the long balance is capped: 3,000,000,000 becomes 2147483647 as the
		// score while the display text below shows $3B.
		score.method_55410((int) Math.min(Integer.MAX_VALUE, balance));
		score.method_55411(class_2561.method_43470("$" + formatMoney(balance)).method_27692(class_124.field_1060));
		score.method_55412(new class_9021(class_2561.method_43473()));
	}

	// Sell price display menu
	private static class_1707 createSellMenu(int syncId, class_1661 playerInventory) {
		// 27 slots match the handler's 3 rows; the 21 price entries fill the first 21 slots in
		// order.
		class_1277 menuInventory = new class_1277(27);
		int slot = 0;

		for (Map.Entry<String, Long> entry : PRICES.entrySet()) {
			// Each key is parsed as an identifier and its item looked up; the single display stack
			// carries its price as lore.
			class_1799 displayStack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(entry.getKey())));
			displayStack.method_57379(class_9334.field_49632, new class_9290(
				List.of(class_2561.method_43470("Sell price: $" + formatMoney(entry.getValue())).method_27692(class_124.field_1065))
			));
			menuInventory.method_5447(slot++, displayStack);
		}

		return new SellMenuScreenHandler(syncId, playerInventory, menuInventory);
	}

	// Sell menu screen handler
	private static class SellMenuScreenHandler extends class_1707 {
		private SellMenuScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
			super(class_3917.field_17326, syncId, playerInventory, inventory, 3);
		}

		/**
		 * Returning the empty stack stops slot transfers from moving display items into the
		 * player's inventory.
		 */
		public class_1799 method_7601(class_1657 player, int slot) {
			return class_1799.field_8037;
		}

		public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
			// prevent moving items out of display menu
		}
	}

	/**
	 * Amounts below 1000 print as is; larger ones are divided by 1000 per suffix step.
	 */
	private static String formatMoney(long amount) {
		if (amount < 1000L) {
			return Long.toString(amount);
		}

		String[] suffixes = new String[]{"K", "M", "B", "T", "Q"};
		double shortened = amount;
		int suffix = -1;
		// The 999.5 threshold moves values that would round up to 1000 onto the next suffix:
		// 999,600 gives 999.6, then 0.9996 with M, printed as 1.0M rather than 1000K. Division
		// stops at Q, so the largest longs print as thousands of Q.
		while (shortened >= 999.5 && suffix < suffixes.length - 1) {
			shortened /= 1000.0;
			suffix++;
		}

		// Values of 100 or more and whole numbers drop the decimal: 1500 gives 1.5K, 2000 gives
		// 2K, 123,456 gives 123K. Locale.ROOT keeps the decimal point a dot.
		String pattern = shortened >= 100.0 || shortened == Math.floor(shortened) ? "%.0f" : "%.1f";
		return String.format(Locale.ROOT, pattern, shortened) + suffixes[suffix];
	}

	// Persistent money state
	public static class MoneyState extends class_18 {
		/**
		 * A UUID with no entry reads as a balance of 0.
		 */
		private final Map<UUID, Long> balances = new HashMap<>();

		/**
		 * Saved as a map from UUID strings to longs.
		 */
		public static final Codec<MoneyState> CODEC = Codec.unboundedMap(Codec.STRING, Codec.LONG)
			.xmap(
				map -> {
					MoneyState state = new MoneyState();
					map.forEach((uuid, money) -> {
						try {
							// Keys that are not valid UUIDs are dropped while loading.
							state.balances.put(UUID.fromString(uuid), money);
						}
						catch (IllegalArgumentException ignored) {
						}
					});
					return state;
				},
				state -> {
					Map<String, Long> map = new HashMap<>();
					state.balances.forEach((uuid, money) -> map.put(uuid.toString(), money));
					return map;
				}
			);

		public static MoneyState get(MinecraftServer server) {
			// Fetched or created through one world's persistent storage, so every caller shares
			// the same instance.
			return server.method_30002().method_17983().method_17924(DonutEconomy.MONEY_STATE_TYPE);
		}

		public long get(UUID uuid) {
			return this.balances.getOrDefault(uuid, 0L);
		}

		public void set(UUID uuid, long amount) {
			// Negative amounts are stored as 0, and every write calls method_80 on the state.
			this.balances.put(uuid, Math.max(0L, amount));
			this.method_80();
		}

		public void add(UUID uuid, long amount) {
			// Read-modify-write through set, so the zero floor applies to additions too.
			this.set(uuid, this.get(uuid) + amount);
		}
	}
}
