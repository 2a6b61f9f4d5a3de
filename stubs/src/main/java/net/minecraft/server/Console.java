// Console host: stands in for Fabric Loader and a server that one player types lines into.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.*;

public class Console {
	private static final class_2338 FRONT = new class_2338(0, 64, 1);

	static {
		try {
			for (URL url : Collections.list(Console.class.getClassLoader().getResources("fabric.mod.json"))) {
				for (JsonElement main : JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
					((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load mods", e);
		}
	}

	public final MinecraftServer server;
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	public final class_3222 player;
	private final PrintStream out;
	private String sidebar = "";

	public Console(String name, File world, PrintStream out) {
		this.out = out;
		server = new MinecraftServer(world);
		CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, server, null));
		player = new class_3222(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()));
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		class_1707 screen = player.screen;
		class_3218 world = server.method_30002();
		try {
			switch (words[0]) {
				case "inv" -> show("Inventory", player.inventory);
				case "click" -> player.screen.method_7593(Integer.parseInt(words[1]), 0, class_1713.field_7790, player);
				case "place" -> {
					class_1277 chest = new class_1277(27);
					for (int i = 2; i + 1 < words.length; i += 2) {
						chest.method_5447(i / 2 - 1, new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(words[i])), Integer.parseInt(words[i + 1])));
					}
					boolean isChest = words[1].equals("minecraft:chest");
					world.blocks().put(FRONT, new class_2680(isChest ? new class_2281() : new class_2248()));
					world.chests().put(FRONT, isChest ? chest : null);
				}
				case "break" -> {
					class_2680 state = world.blocks().get(FRONT);
					boolean broke = state != null && PlayerBlockBreakEvents.BEFORE.listeners.stream()
						.allMatch(listener -> listener.beforeBlockBreak(world, player, FRONT, state, world.chests().get(FRONT)));
					if (broke) {
						world.blocks().remove(FRONT);
						world.chests().remove(FRONT);
					}
					out.println(broke ? "The block broke" : "The block was not broken");
					if (world.chests().get(FRONT) != null) show("Chest", world.chests().get(FRONT));
				}
				default -> {
					if (line.startsWith("/")) dispatcher.execute(line.substring(1), new class_2168(server, player));
					else out.println("Unknown line: " + line);
				}
			}
		} catch (IllegalArgumentException e) {
			out.println("[error] " + e.getMessage());
		}
		player.messages.forEach(out::println);
		player.messages.clear();
		if (player.screen != screen || words[0].equals("click")) show("Screen " + player.screenTitle, player.screen.inventory);
		class_266 objective = server.method_3845().slots.get(class_8646.field_45157);
		String shown = objective == null ? "" : "Sidebar " + objective.displayName() + ": " + objective.scores().values().stream().map(score -> score.displayText).toList();
		if (!shown.equals(sidebar)) out.println(sidebar = shown);
	}

	private void show(String title, class_1263 inventory) {
		out.println(title);
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			class_1799 stack = inventory.method_5438(slot);
			class_2561 name = stack.method_58694(class_9334.field_49631);
			class_9290 lore = stack.method_58694(class_9334.field_49632);
			if (!stack.method_7960()) out.println("  " + slot + ": " + class_7923.field_41178.method_10221(stack.method_7909()) + " x" + stack.method_7947()
				+ (name == null ? "" : " named " + name) + (lore == null ? "" : " lore " + lore.lines()) + (stack.enchantments.isEmpty() ? "" : " enchanted " + stack.enchantments));
		}
	}

	public void stop() throws IOException { server.method_30002().method_17983().save(); }

	public static void main(String[] args) throws IOException {
		Console console = new Console(args[0], new File(args.length > 1 ? args[1] : "world"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) console.run(line);
		console.stop();
	}
}
