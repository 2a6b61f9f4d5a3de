// Stand-in for ChestBlock.
package net.minecraft;

public class class_2281 extends class_2248 {
	public static class_1263 method_17458(class_2281 block, class_2680 state, class_3218 world, class_2338 pos, boolean ignoreBlocked) { return world.chests().get(pos); }
}
