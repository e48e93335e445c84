/*
 * Projects an OpenFileState down to its opened field, returned as Object, so downstream code sees
 * only that field and no other part of the state.
 */
package app.player.play;

import app.player.event.OpenFileState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class FieldSelector implements Function<OpenFileState, Object> {
    public static final FieldSelector INSTANCE = new FieldSelector();

    public FieldSelector() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(OpenFileState openFileState) {
        Intrinsics.g(openFileState, "it");
        return openFileState.opened;
    }
}
