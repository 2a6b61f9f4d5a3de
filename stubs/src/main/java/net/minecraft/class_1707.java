// Stand-in for GenericContainerScreenHandler.
package net.minecraft;

public class class_1707 {
	public final class_1263 inventory;
	public class_1707(class_3917 type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) { this.inventory = inventory; }

	/**
	 * Ignores button and action type, unlike Minecraft.
	 */
	public void method_7593(int slot, int button, class_1713 actionType, class_1657 player) {
		player.method_7270(inventory.method_5438(slot));
		inventory.method_5447(slot, class_1799.field_8037);
	}
}
