// Stand-in for CommandDispatcher: keeps command trees and executes typed lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);
	public ArgumentBuilder<S> getRoot() { return root; }
	public void register(ArgumentBuilder<S> command) { root.then(command); }
	public int execute(String input, S source) { return root.execute(List.of(input.split(" ")), new CommandContext<>(source, new HashMap<>())); }
}
