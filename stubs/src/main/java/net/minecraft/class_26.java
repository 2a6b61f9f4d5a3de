// Stand-in for PersistentStateManager.
package net.minecraft;

import java.io.*;
import java.util.*;

public class class_26 {
	private final Map<class_10741<?>, class_18> states = new HashMap<>();
	private final File directory;
	public class_26(File directory) { this.directory = directory; }

	public <T extends class_18> T method_17924(class_10741<T> type) {
		return (T) states.computeIfAbsent(type, key -> {
			File file = new File(directory, type.id() + ".dat");
			if (!file.exists()) return type.constructor().get();
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
				return type.codec().decode().apply(in.readObject());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	public void save() throws IOException {
		directory.mkdirs();
		for (class_10741 type : states.keySet()) {
			class_18 state = states.get(type);
			if (!state.dirty) continue;
			// Java serialization replaces compressed NBT, and the dirty flag is never cleared
			// after saving.
			try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(directory, type.id() + ".dat")))) {
				out.writeObject(type.codec().encode().apply(state));
			}
		}
	}
}
