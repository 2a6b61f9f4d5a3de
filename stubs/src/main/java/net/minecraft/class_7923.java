// Stand-in for Registries, whose field_41178 is the item registry: one Item for each identifier.
package net.minecraft;

public class class_7923 {
	public static final class_7923 field_41178 = new class_7923();
	public class_2960 method_10221(class_1792 item) { return item.id(); }
	public class_1792 method_63535(class_2960 id) { return new class_1792(id); }
}
