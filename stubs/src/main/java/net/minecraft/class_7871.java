// Stand-in for RegistryEntryLookup; an entry is its key.
package net.minecraft;

public class class_7871<T> {
	public class_2960 method_46747(class_2960 key) { return key; }
}
