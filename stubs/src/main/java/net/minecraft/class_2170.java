// Stand-in for CommandManager.
package net.minecraft;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public interface class_2170 {
	static ArgumentBuilder<class_2168> method_9247(String name) { return new ArgumentBuilder<>(name, null); }
	static ArgumentBuilder<class_2168> method_9244(String name, LongArgumentType type) { return new ArgumentBuilder<>(name, type); }
}
