/*
 * Maps each OpenFileState to true when bpmInfo is not null and to false when it is null, so the
 * stream reports whether BPM information is available.
 */
package app.fx.store;

import app.player.event.OpenFileState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class NonNullFieldPredicate implements Function {
    public static final NonNullFieldPredicate INSTANCE = new NonNullFieldPredicate();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        OpenFileState openFileState2 = (OpenFileState) obj;
        Intrinsics.g(openFileState2, "it");
        return Boolean.valueOf(openFileState2.bpmInfo != null);
    }
}
