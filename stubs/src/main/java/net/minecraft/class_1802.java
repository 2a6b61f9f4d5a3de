// Stand-in for Items.
package net.minecraft;

public interface class_1802 {
	class_1792 field_22025 = class_7923.field_41178.method_63535(class_2960.method_60654("minecraft:netherite_axe"));
}
