/*
 * BiPredicate that calls two OpenFileStates equal when their opened fields are ==, whatever their
 * other fields hold.
 */
package player.effects;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiPredicate;

import z.v.c.Intrinsics;

public final class SameIdComparator implements BiPredicate<OpenFileState, OpenFileState> {
    public static final SameIdComparator INSTANCE = new SameIdComparator();

    public SameIdComparator() {
    }

    @Override // io.reactivex.functions.BiPredicate
    public final boolean test(OpenFileState openFileState, OpenFileState openFileState2) {
        Intrinsics.g(openFileState, "old");
        Intrinsics.g(openFileState2, "new");
        // Returns true for the old and new state only when opened has not changed between them.
        return openFileState.opened == openFileState2.opened;
    }
}
