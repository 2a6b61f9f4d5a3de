// Stand-in for NbtCompound.
package net.minecraft;

/**
 * Stores booleans only.
 */
public class class_2487 extends java.util.HashMap<String, Boolean> {
	public void method_10556(String key, boolean value) { put(key, value); }
}
