// Stand-in for RegistryKeys.
package net.minecraft;

public interface class_7924 {
	class_2960 field_41265 = new class_2960("minecraft:enchantment");
}
