// Stand-in for ServerCommandSource.
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 method_9207) {
	/**
	 * Ignores broadcastToOps and only prints to the player.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { method_9207.out.println("[feedback] " + feedback.get()); }
	public MinecraftServer method_30497() { return method_9211; }
	public boolean method_9259(int level) { return method_9207.level >= level; }
}
