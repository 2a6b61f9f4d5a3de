// Stand-in for Identifier, here also the Item or RegistryKey it names.
package net.minecraft;

public record class_2960(String id) implements class_1935 {
	public static class_2960 method_60654(String id) { return new class_2960(id); }
	public String toString() { return id; }
}
