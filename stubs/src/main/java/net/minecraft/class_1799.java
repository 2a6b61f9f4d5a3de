// Stand-in for ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	public final Map<String, Integer> enchantments = new LinkedHashMap<>();
	private final Map<class_9334.Type<?>, Object> components = new HashMap<>();
	private final class_2960 item;
	private final int count;
	public class_1799(class_1935 item) { this(item, 1); }

	public class_1799(class_1935 item, int count) { this.item = (class_2960) item; this.count = count; }

	/**
	 * Minecraft also treats an air item as empty.
	 */
	public boolean method_7960() { return count <= 0; }
	public class_2960 method_7909() { return item; }
	public int method_7947() { return count; }
	public boolean method_31574(class_2960 item) { return item.equals(this.item); }
	public <T> T method_58694(class_9334.Type<T> type) { return (T) components.get(type); }
	public <T> void method_57379(class_9334.Type<T> type, T value) { components.put(type, value); }
	public void method_7978(class_2960 enchantment, int level) { enchantments.put(enchantment.id(), level); }
}
