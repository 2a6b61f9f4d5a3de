// Stand-in for CommandManager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.LongArgumentType;

public interface class_2170 {
	/**
	 * Returns nodes, not Brigadier builders.
	 */
	static Node<class_2168> method_9247(String name) { return new Node<>(name, null); }
	static Node<class_2168> method_9244(String name, LongArgumentType type) { return new Node<>(name, type); }
}
