package app.mixer.miniwaveform;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiFunction;

import java.util.concurrent.TimeUnit;

public final class RemainingSecondsFunction implements BiFunction {
    public static final RemainingSecondsFunction INSTANCE = new RemainingSecondsFunction();

    @Override
    public final Object apply(Object obj, Object obj2) {
        OpenFileState openFileState = (OpenFileState) obj;
        float f = (Float) obj2;
        OpenFileState.TrackInfo trackInfo = openFileState.trackInfo;
        // Returns -1 when no track is loaded. For example, progress 0.75 of a 200000 ms track
        // leaves 50000 ms, which is 50 s. Seconds are truncated.
        return trackInfo == null ? -1L : TimeUnit.MILLISECONDS.toSeconds((long) ((1 - f) * trackInfo.durationInMs));
    }
}
