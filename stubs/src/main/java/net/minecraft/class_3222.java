// Stand-in for ServerPlayerEntity.
package net.minecraft;

import java.util.*;

public class class_3222 extends class_1657 {
	public final List<String> messages = new ArrayList<>();
	public final String name;
	public class_1707 screen;
	public class_2561 screenTitle;
	private final UUID uuid;

	public class_3222(String name, UUID uuid) {
		this.name = name;
		this.uuid = uuid;
	}

	public class_1799 method_6047() { return inventory.method_5438(0); }
	public UUID method_5667() { return uuid; }
	public void method_7353(class_2561 message, boolean overlay) { messages.add((overlay ? "[action bar] " : "[chat] ") + message); }

	public void method_17355(class_747 factory) {
		screen = factory.factory().createMenu(1, inventory, this);
		screenTitle = factory.title();
	}
}
