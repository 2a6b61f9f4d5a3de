// Stand-in for Items.
package net.minecraft;

public interface class_1802 {
	class_2960 field_22025 = new class_2960("minecraft:netherite_axe");
}
