// Stand-in for Enchantments.
package net.minecraft;

public interface class_1893 {
	class_5321<class_1887> field_9131 = new class_5321<>("minecraft:efficiency");
	class_5321<class_1887> field_9119 = new class_5321<>("minecraft:unbreaking");
	class_5321<class_1887> field_9101 = new class_5321<>("minecraft:mending");
}
