// Stand-in for Scoreboard.
package net.minecraft;

import java.util.*;

public class class_269 {
	public final Map<class_8646, class_266> slots = new HashMap<>();
	private final Map<String, class_266> objectives = new HashMap<>();
	public class_266 method_1170(String name) { return objectives.get(name); }

	/**
	 * A duplicate name replaces here, where Minecraft throws; criterion and format go unused.
	 */
	public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType, boolean autoUpdate, class_9021 format) {
		class_266 objective = new class_266(displayName, new LinkedHashMap<>());
		objectives.put(name, objective);
		return objective;
	}

	public void method_1158(class_8646 slot, class_266 objective) { slots.put(slot, objective); }
	public class_9014 method_1180(class_3222 holder, class_266 objective) { return objective.scores().computeIfAbsent(holder.name, name -> new class_9014()); }
}
