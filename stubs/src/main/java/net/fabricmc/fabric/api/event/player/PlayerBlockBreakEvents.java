// Stand-in for PlayerBlockBreakEvents.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public interface PlayerBlockBreakEvents {
	Event<Before> BEFORE = new Event<>();

	interface Before {
		/**
		 * Takes the server where Fabric passes a World.
		 */
		boolean beforeBlockBreak(MinecraftServer world, class_1657 player, class_2338 pos, class_2680 state, Object blockEntity);
	}
}
