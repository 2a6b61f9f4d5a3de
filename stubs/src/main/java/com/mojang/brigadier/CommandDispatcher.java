// Stand-in for CommandDispatcher, with its nodes and context.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.LongArgumentType;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
	public final Node<S> root = new Node<>("", null);
	public void register(Node<S> command) { root.then(command); }
	public int execute(String input, S source) { return root.execute(List.of(input.split(" ")), new Context<>(source, new HashMap<>())); }
	public record Context<S>(S getSource, Map<String, Object> arguments) {}

	public record Node<S>(String name, LongArgumentType type, Map<String, Node<S>> children, ToIntFunction<Context<S>> command, Predicate<S> requirement) {
		public Node(String name, LongArgumentType type) { this(name, type, new LinkedHashMap<>(), null, source -> true); }

		public Node<S> then(Node<S> child) { children.put(child.name, child); return this; }

		public Node<S> executes(ToIntFunction<Context<S>> command) { return new Node<>(name, type, children, command, requirement); }
		public Node<S> requires(Predicate<S> requirement) { return new Node<>(name, type, children, command, requirement); }

		int execute(List<String> words, Context<S> context) {
			if (words.isEmpty() && command != null) return command.applyAsInt(context);
			for (Node<S> child : words.isEmpty() ? List.<Node<S>>of() : children.values()) {
				if (!child.requirement.test(context.getSource)) continue;
				// An argument that fails to parse throws at once, where Brigadier would try
				// sibling branches and report a CommandSyntaxException.
				if (child.type != null) context.arguments.put(child.name, child.type.parse(words.get(0)));
				if (child.type != null || child.name.equals(words.get(0))) return child.execute(words.subList(1, words.size()), context);
			}
			throw new IllegalArgumentException("Unknown or incomplete command");
		}
	}
}
