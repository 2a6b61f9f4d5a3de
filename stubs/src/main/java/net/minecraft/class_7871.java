// Stand-in for RegistryEntryLookup; an entry is its key.
package net.minecraft;

import java.util.Set;

public record class_7871<T>(Set<class_5321<T>> keys) {
	public class_5321<T> method_46747(class_5321<T> key) {
		if (!keys.contains(key)) throw new IllegalStateException("Missing registry entry " + key.id());
		return key;
	}
}
