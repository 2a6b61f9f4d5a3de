// Stand-in for Codec.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Plain functions that throw on failure; real codecs work through DynamicOps and return a
 * DataResult.
 */
public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {
	public static final Codec<String> STRING = new Codec<>(value -> value, String.class::cast);
	public static final Codec<Long> LONG = new Codec<>(value -> value, Long.class::cast);

	public static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
		return new Codec<>(map -> map.entrySet().stream().collect(Collectors.toMap(entry -> keys.encode.apply(entry.getKey()), entry -> values.encode.apply(entry.getValue()))),
			encoded -> ((Map<?, ?>) encoded).entrySet().stream().collect(Collectors.toMap(entry -> keys.decode.apply(entry.getKey()), entry -> values.decode.apply(entry.getValue()))));
	}

	public <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) {
		return new Codec<>(value -> encode.apply(from.apply(value)), encoded -> to.apply(decode.apply(encoded)));
	}
}
