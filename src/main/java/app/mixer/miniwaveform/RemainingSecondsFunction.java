/*
 * Given an open-file state and a playback fraction, returns how many whole seconds of the track
 * remain.
 */
package app.mixer.miniwaveform;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiFunction;

import java.util.concurrent.TimeUnit;

public final class RemainingSecondsFunction implements BiFunction<OpenFileState, Float, Long> {
    public static final RemainingSecondsFunction INSTANCE = new RemainingSecondsFunction();

    @Override
    public final Long apply(OpenFileState obj, Float obj2) {
        OpenFileState openFileState = (OpenFileState) obj;
        float f = (Float) obj2;
        OpenFileState.TrackInfo trackInfo = openFileState.trackInfo;
        // Returns -1 when there is no track info. Otherwise the result is (1 - f) of the duration
        // cut down to seconds. With f = 0.5 and a 185000 ms track this is 92500 ms, which gives
        // 92.
        return trackInfo == null ? -1L : TimeUnit.MILLISECONDS.toSeconds((long) ((1 - f) * trackInfo.durationInMs));
    }
}
