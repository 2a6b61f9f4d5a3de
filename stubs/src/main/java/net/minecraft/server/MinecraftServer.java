// Stand-in for MinecraftServer, also its registry manager.
package net.minecraft.server;

import java.io.File;
import java.util.*;
import net.minecraft.*;

public class MinecraftServer {
	private final Map<class_5321<?>, class_7871<?>> registries = Map.of(class_7924.field_41265, new class_7871<>(Set.of(class_1893.field_9131, class_1893.field_9119, class_1893.field_9101)));
	private final class_269 scoreboard = new class_269();
	private final class_3218 overworld;

	public MinecraftServer(File world) { overworld = new class_3218(this, new class_26(new File(world, "data")), new HashMap<>(), new HashMap<>()); }

	public class_269 method_3845() { return scoreboard; }
	public class_3218 method_30002() { return overworld; }
	public <T> class_7871<T> method_30530(class_5321<T> key) { return (class_7871<T>) registries.get(key); }
}
