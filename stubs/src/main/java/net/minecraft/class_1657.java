// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 {
	public final class_1661 inventory = new class_1661();

	/**
	 * No stack merging or full-inventory handling here.
	 */
	public void method_7270(class_1799 stack) {
		int slot = 0;
		while (!inventory.method_5438(slot).method_7960()) slot++;
		inventory.method_5447(slot, stack);
	}
}
