// Stand-in for ArgumentBuilder, also the built node: a literal or a typed argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.ToIntFunction;

public class ArgumentBuilder<S> {
	public final Map<String, ArgumentBuilder<S>> children = new LinkedHashMap<>();
	private final String name;
	private final LongArgumentType type;
	private ToIntFunction<CommandContext<S>> command;

	public ArgumentBuilder(String name, LongArgumentType type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.put(child.name, child);
		return this;
	}

	public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
		this.command = command;
		return this;
	}

	public int execute(List<String> words, CommandContext<S> context) {
		if (words.isEmpty() && command != null) return command.applyAsInt(context);
		if (!words.isEmpty()) {
			for (ArgumentBuilder<S> child : children.values()) {
				if (child.type != null) context.arguments().put(child.name, child.type.parse(words.get(0)));
				if (child.type != null || child.name.equals(words.get(0))) return child.execute(words.subList(1, words.size()), context);
			}
		}
		throw new IllegalArgumentException("Unknown or incomplete command");
	}
}
