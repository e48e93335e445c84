package app.deck.position;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiPredicate;

import z.v.c.Intrinsics;

/**
 * Treats two OpenFileState values as equal when their opened fields match by ==. Other fields are
 * ignored, so states that differ only elsewhere test as the same.
 */
public final class SameIdPredicate implements BiPredicate<OpenFileState, OpenFileState> {
    public static final SameIdPredicate INSTANCE = new SameIdPredicate();

    @Override // io.reactivex.functions.BiPredicate
    public boolean test(OpenFileState openFileState, OpenFileState openFileState2) {
        OpenFileState openFileState3 = openFileState;
        OpenFileState openFileState4 = openFileState2;
        Intrinsics.g(openFileState3, "old");
        Intrinsics.g(openFileState4, "new");
        return openFileState3.opened == openFileState4.opened;
    }
}
