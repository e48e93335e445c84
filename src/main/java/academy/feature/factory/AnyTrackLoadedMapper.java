package academy.feature.factory;

import app.dj.cue.CueState;

import io.reactivex.functions.Function;

/**
 * Gives true if any CueState in the array has a cue set. An empty array gives false.
 */
public final class AnyTrackLoadedMapper implements Function<Object[], Boolean> {

    public static final AnyTrackLoadedMapper INSTANCE = new AnyTrackLoadedMapper();

    @Override
    public final Boolean apply(Object[] o) {
        Object[] states = (Object[]) o;

        boolean anyLoaded = false;
        for (Object state : states) {
            if (((CueState) state).positionPercent != null) {
                anyLoaded = true;
                break;
            }
        }
        return anyLoaded;
    }
}
