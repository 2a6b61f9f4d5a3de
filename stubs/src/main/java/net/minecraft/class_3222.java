// Stand-in for ServerPlayerEntity.
package net.minecraft;

import java.io.PrintStream;
import java.util.UUID;

public class class_3222 extends class_1657 {
	public final PrintStream out;
	public final String name;
	public class_1707 screen;
	public class_2561 screenTitle;
	public int level;
	private final UUID uuid;

	public class_3222(String name, PrintStream out) {
		this.name = name;
		this.out = out;
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public class_1799 method_6047() { return inventory.method_5438(0); }
	public UUID method_5667() { return uuid; }
	public void method_7353(class_2561 message, boolean overlay) { out.println((overlay ? "[action bar] " : "[chat] ") + message); }

	public void method_17355(class_747 factory) {
		// Always sync id 1; Minecraft advances it per screen.
		screen = factory.factory().createMenu(1, inventory, this);
		screenTitle = factory.title();
	}
}
