// Stand-in for Smaato SDK type com.smaato.sdk.core.util.Pair (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

public final class Pair<T, U> {
    public final T a;
    public final U b;

    private Pair(T first, U second) {
        this.a = first;
        this.b = second;
    }

    public static <T, U> Pair<T, U> of(T first, U second) {
        return new Pair<>(first, second);
    }
}
