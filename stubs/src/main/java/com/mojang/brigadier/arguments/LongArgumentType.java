// Stand-in for LongArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public record LongArgumentType(long minimum) {
	public static LongArgumentType longArg() { return longArg(Long.MIN_VALUE); }
	public static LongArgumentType longArg(long minimum) { return new LongArgumentType(minimum); }
	public static long getLong(CommandDispatcher.Context<?> context, String name) { return (Long) context.arguments().get(name); }
	public Long parse(String word) {
		long value = Long.parseLong(word);
		// Brigadier raises this as a CommandSyntaxException.
		if (value < minimum) throw new IllegalArgumentException("Long must not be less than " + minimum + ", found " + value);
		return value;
	}
}
