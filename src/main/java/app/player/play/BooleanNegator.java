/*
 * Predicate that accepts a Boolean only when it is false; used as a filter it keeps false values
 * and drops true ones.
 */
package app.player.play;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

public final class BooleanNegator implements Predicate<Boolean> {
    public static final BooleanNegator INSTANCE = new BooleanNegator();

    public BooleanNegator() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Boolean bool) {
        Intrinsics.g(bool, "it");
        return !bool.booleanValue();
    }
}
