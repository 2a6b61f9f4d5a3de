// Stand-in for MinecraftServer and its overworld; also Fabric Loader and a console for one player.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.*;

public class MinecraftServer {
	static {
		try {
			// Imitates Fabric Loader: each main entrypoint listed in fabric.mod.json is built and
			// initialized once, when this class loads.
			for (JsonElement main : JsonParser.parseReader(new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
				((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private class_2680 block;
	public final class_3222 player;
	private final class_269 scoreboard = new class_269();
	private final class_26 states;
	private final PrintStream out;
	private String sidebar = "";

	public MinecraftServer(String name, File world, PrintStream out) {
		this.out = out;
		states = new class_26(new File(world, "data"));
		player = new class_3222(name, out);
		// Each construction fires command registration, filling this server's own dispatcher.
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, this, null));
	}

	public class_269 method_3845() { return scoreboard; }
	/**
	 * The server also serves as the overworld and as its world's server.
	 */
	public MinecraftServer method_30002() { return this; }
	public MinecraftServer method_8503() { return this; }
	public class_26 method_17983() { return states; }
	public boolean method_8608() { return false; }
	public <T> class_7871<T> method_30530(class_2960 key) { return new class_7871<>(); }

	public void run(String line) {
		String[] words = line.split(" ");
		class_1707 screen = player.screen;
		try {
			switch (words[0]) {
				case "op" -> player.level = 4;
				case "inv" -> show("Inventory", player.inventory);
				case "click" -> player.screen.method_7593(Integer.parseInt(words[1]), 0, class_1713.field_7790, player);
				case "place" -> {
					class_1277 chest = new class_1277(27);
					for (int i = 2; i < words.length; i += 2) chest.method_5447(i / 2 - 1, new class_1799(class_2960.method_60654(words[i]), Integer.parseInt(words[i + 1])));
					block = words[1].equals("minecraft:chest") ? new class_2680(new class_2281(), chest) : new class_2680(new class_2248(), null);
				}
				case "break" -> {
					boolean broke = PlayerBlockBreakEvents.BEFORE.stream().allMatch(listener -> listener.beforeBlockBreak(this, player, new class_2338(0, 64, 1), block, block.blockEntity()));
					out.println(broke ? "Broken" : "Not broken");
					if (broke) block = null;
					else if (block.blockEntity() != null) show("Chest", block.blockEntity());
				}
				default -> dispatcher.execute(line.substring(1), new class_2168(this, player));
			}
		} catch (IllegalArgumentException e) {
			out.println("[error] " + e.getMessage());
		}
		if (player.screen != screen || words[0].equals("click")) show("Screen " + player.screenTitle, player.screen.inventory);
		class_266 objective = scoreboard.slots.get(class_8646.field_45157);
		String shown = objective == null ? "" : "Sidebar " + objective.displayName() + ": " + objective.scores().values().stream().map(score -> score.displayText).toList();
		if (!shown.equals(sidebar)) out.println(sidebar = shown);
	}

	private void show(String title, class_1263 inventory) {
		out.println(title);
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			class_1799 stack = inventory.method_5438(slot);
			class_2561 name = stack.method_58694(class_9334.field_49631);
			class_9290 lore = stack.method_58694(class_9334.field_49632);
			if (!stack.method_7960()) out.println("  " + slot + ": " + stack.method_7909() + " x" + stack.method_7947() + (name == null ? "" : " named " + name) + (lore == null ? "" : " lore " + lore.lines()));
		}
	}

	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer(args[0], new File(args.length > 1 ? args[1] : "world"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) server.run(line);
		server.states.save();
	}
}
