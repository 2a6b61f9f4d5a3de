// Stand-in for ServerWorld.
package net.minecraft;

import java.util.Map;
import net.minecraft.server.MinecraftServer;

public record class_3218(MinecraftServer method_8503, class_26 method_17983, Map<class_2338, class_2680> blocks, Map<class_2338, class_1263> chests) {
	public boolean method_8608() {
		return false;
	}
}
