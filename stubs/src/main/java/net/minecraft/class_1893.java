// Stand-in for Enchantments.
package net.minecraft;

public interface class_1893 {
	class_2960 field_9131 = new class_2960("minecraft:efficiency");
	class_2960 field_9119 = new class_2960("minecraft:unbreaking");
	class_2960 field_9101 = new class_2960("minecraft:mending");
}
