/*
 * Given an open-file state and a playback fraction, reports whether fewer than thirty whole
 * seconds of the track remain.
 */
package app.mixer.miniwaveform;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiFunction;

import java.util.concurrent.TimeUnit;

public final class IsUnderThirtySecondsFunction implements BiFunction<OpenFileState, Float, Boolean> {
    public static final IsUnderThirtySecondsFunction INSTANCE = new IsUnderThirtySecondsFunction();

    @Override
    public final Boolean apply(OpenFileState obj, Float obj2) {
        OpenFileState openFileState = (OpenFileState) obj;
        float f = (Float) obj2;
        OpenFileState.TrackInfo trackInfo = openFileState.trackInfo;
        // Remaining time is (1 - f) times the duration, cut down to whole seconds. With f = 0.9
        // and a 240000 ms track this is 24 s, so the result is true. Missing track info gives
        // false.
        return trackInfo != null && TimeUnit.MILLISECONDS.toSeconds((long) ((1 - f) * trackInfo.durationInMs)) < 30L;
    }
}
