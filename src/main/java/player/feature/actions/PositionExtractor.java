/*
 * Reads the beatgrid start percent from an OpenFileState and falls back to 0 when there is no
 * BpmInfo, so files without tempo data map to the start.
 */
package player.feature.actions;

import app.player.event.OpenFileState;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class PositionExtractor implements Function<OpenFileState, Float> {

    @Override
    public final Float apply(OpenFileState obj) {
        OpenFileState it = (OpenFileState) obj;
        Intrinsics.g(it, "it");
        OpenFileState.BpmInfo bpmInfo = it.bpmInfo;
        return bpmInfo == null ? Float.valueOf(0.0f) : bpmInfo.beatgridStartPercent;
    }

    public static final PositionExtractor INSTANCE = new PositionExtractor();

}
