// Stand-in for Formatting.
package net.minecraft;

public enum class_124 {
	field_1060("green"), field_1076("light_purple"), field_1080("gray"), field_1065("gold"), field_1067("bold");
	private final String name;
	class_124(String name) { this.name = name; }
	/**
	 * Minecraft returns the section-sign code.
	 */
	public String toString() { return name; }
}
