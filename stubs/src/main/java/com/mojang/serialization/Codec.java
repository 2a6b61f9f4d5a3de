// Stand-in for Codec: encodes to plain Java values and decodes them.
package com.mojang.serialization;

import java.util.*;
import java.util.function.Function;

public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {
	public static final Codec<String> STRING = new Codec<>(value -> value, String.class::cast);
	public static final Codec<Long> LONG = new Codec<>(value -> value, value -> ((Number) value).longValue());

	public static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
		return new Codec<>(map -> convert(map, keys.encode, values.encode), encoded -> convert((Map<Object, Object>) encoded, keys.decode, values.decode));
	}

	private static <K, V, L, W> Map<L, W> convert(Map<K, V> map, Function<K, L> keys, Function<V, W> values) {
		Map<L, W> converted = new HashMap<>();
		map.forEach((key, value) -> converted.put(keys.apply(key), values.apply(value)));
		return converted;
	}

	public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return new Codec<>(value -> encode.apply(from.apply(value)), encoded -> to.apply(decode.apply(encoded)));
	}
}
