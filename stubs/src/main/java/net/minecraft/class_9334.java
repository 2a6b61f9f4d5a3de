// Stand-in for DataComponentTypes.
package net.minecraft;

public interface class_9334 {
	class_9331<class_2561> field_49631 = new class_9331<>();
	class_9331<class_9290> field_49632 = new class_9331<>();
	class_9331<class_9279> field_49628 = new class_9331<>();
}
