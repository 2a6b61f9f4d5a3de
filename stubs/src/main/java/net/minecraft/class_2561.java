// Stand-in for Text.
package net.minecraft;

import java.util.*;

public class class_2561 {
	private final List<class_124> formatting = new ArrayList<>();
	private final String string;
	private class_2561(String string) { this.string = string; }
	public static class_2561 method_43470(String string) { return new class_2561(string); }
	public static class_2561 method_43473() { return new class_2561(""); }
	public class_2561 method_27692(class_124 formatting) { return method_27695(formatting); }

	/**
	 * Formats collect in a list; Minecraft merges them into one style.
	 */
	public class_2561 method_27695(class_124... formatting) { this.formatting.addAll(List.of(formatting)); return this; }

	public String getString() { return string; }
	public String toString() { return formatting.isEmpty() ? string : string + " " + formatting; }
}
