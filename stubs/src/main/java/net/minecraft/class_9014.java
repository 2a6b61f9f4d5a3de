// Stand-in for ScoreAccess.
package net.minecraft;

public class class_9014 {
	public class_2561 displayText;
	/**
	 * Empty body: the score is dropped.
	 */
	public void method_55410(int score) {}
	public void method_55411(class_2561 text) { displayText = text; }
	public void method_55412(class_9021 format) {}
}
