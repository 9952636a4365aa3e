/*
 * Argument checks that hand back the checked value so they can be used inline. A false predicate
 * result throws IllegalArgumentException, and checkNotNull throws that same exception for null.
 */
package com.github.lanvevio.geogson.util;

import java.util.Objects;
import java.util.function.Function;

public class Preconditions {

    public static <T> T checkArgument(T arg, Function<T, Boolean> predicate, Object message) {
        if (!predicate.apply(arg)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return arg;
    }

    public static <T> T checkNotNull(T reference) {
        return checkNotNull(reference, "Argument should be not null");
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return checkArgument(reference, v -> Objects.nonNull(v), message);
    }
}
