/*
 * Passes only true connectivity values, so a filter using the shared INSTANCE lets a stream
 * continue only while connected.
 */
package app.dj.tracks2;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

public final class ConnectedPredicate implements Predicate<Boolean> {
    public static final ConnectedPredicate INSTANCE = new ConnectedPredicate();

    @Override // io.reactivex.functions.Predicate
    public boolean test(Boolean connected) {
        Intrinsics.g(connected, "connected");
        return connected.booleanValue();
    }
}
