// Stand-in for DataComponentTypes, with ComponentType.
package net.minecraft;

public interface class_9334 {
	Type<class_2561> field_49631 = new Type<>();
	Type<class_9290> field_49632 = new Type<>();
	Type<class_9279> field_49628 = new Type<>();
	final class Type<T> {}
}
