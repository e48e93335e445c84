package app.dj.cue;

import app.player.event.OpenFileState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

/**
 * Maps each OpenFileState to true when its bpmInfo is not null and to false when it is null. This
 * gives a Boolean check on whether BPM information is present.
 */
public final class NonNullStateFilter implements Function {
    public static final NonNullStateFilter INSTANCE = new NonNullStateFilter();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        OpenFileState openFileState2 = (OpenFileState) obj;
        Intrinsics.g(openFileState2, "it");
        return Boolean.valueOf(openFileState2.bpmInfo != null);
    }
}
