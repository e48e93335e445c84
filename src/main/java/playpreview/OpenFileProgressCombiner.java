/*
 * Combines the open-file state with a playback progress fraction into a pair of elapsed and
 * remaining whole seconds, using one shared stateless instance.
 */
package playpreview;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiFunction;

public final class OpenFileProgressCombiner implements BiFunction {

    public static final OpenFileProgressCombiner instance = new OpenFileProgressCombiner();

    @Override
    public final Object apply(Object t1, Object t2) {
        OpenFileState openFileState = (OpenFileState) t1;
        float progress = (Float) t2;
        Pair pair = null;
        Intrinsics.checkNotNullParameter(openFileState, "openFileState");
        OpenFileState.TrackInfo trackInfo = openFileState.trackInfo;
        if (trackInfo != null) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Progress scales the duration in ms before it is truncated to seconds. For example,
            // progress 0.5 of 185000 ms gives 92500 ms, which is 92 seconds elapsed and 185 - 92 =
            // 93 seconds remaining.
            long seconds = timeUnit.toSeconds((long) (progress * ((float) trackInfo.durationInMs)));
            pair = new Pair(seconds, timeUnit.toSeconds(trackInfo.durationInMs) - seconds);
        }
        // (-1, -1) when no track is open
        return pair == null ? new Pair(-1L, -1L) : pair;
    }
}
