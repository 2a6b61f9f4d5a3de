// Stand-in for Registries; field_41178 is the item registry.
package net.minecraft;

public class class_7923 {
	public static final class_7923 field_41178 = new class_7923();
	public class_2960 method_10221(class_2960 item) { return item; }
	public class_2960 method_63535(class_2960 id) { return id; }
}
