/*
 * Combines an open-file state with a position fraction into a time in milliseconds by multiplying
 * the track duration by the position. The long times float product gives a float result.
 */
package app.deck.player;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiFunction;

public final class JogRotationCombiner implements BiFunction {

    public static final JogRotationCombiner INSTANCE = new JogRotationCombiner();

    @Override
    public final Object apply(Object o, Object o2) {
        OpenFileState openFileState = (OpenFileState) o;
        float position = (float) o2;

        OpenFileState.TrackInfo trackInfo = openFileState.trackInfo;
        // Without track info the result is 0. For example, 200000 ms at 0.5 gives 100000.0.
        return (trackInfo == null ? 0L : trackInfo.durationInMs) * position;
    }
}
