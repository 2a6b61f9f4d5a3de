// Stand-in for ChestBlock.
package net.minecraft;

public class class_2281 extends class_2248 {
	/**
	 * No double-chest merging.
	 */
	public static class_1263 method_17458(class_2281 block, class_2680 state, Object world, class_2338 pos, boolean ignoreBlocked) { return state.blockEntity(); }
}
