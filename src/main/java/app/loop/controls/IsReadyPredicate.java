/*
 * Maps a loop state to true only when looping is possible and a beat size is known.
 */
package app.loop.controls;

import app.loop.LoopState;

import io.reactivex.functions.Function;

public final class IsReadyPredicate implements Function {
    public static final IsReadyPredicate INSTANCE = new IsReadyPredicate();

    @Override
    public final Object apply(Object obj) {
        LoopState loopState = (LoopState) obj;
        return loopState.canLoop && loopState.beatSize != null;
    }
}
