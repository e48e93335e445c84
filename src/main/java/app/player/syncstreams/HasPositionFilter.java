/*
 * Maps an OpenFileState to true only when it has BpmInfo. Because bpm is boxed from a float and is
 * never null, the result depends only on bpmInfo being non-null.
 */
package app.player.syncstreams;

import app.player.event.OpenFileState;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class HasPositionFilter implements Function<OpenFileState, Boolean> {

    @Override
    public final Boolean apply(OpenFileState obj) {
        OpenFileState it = (OpenFileState) obj;
        Intrinsics.g(it, "it");
        OpenFileState.BpmInfo bpmInfo = it.bpmInfo;
        return Boolean.valueOf((bpmInfo == null ? null : Float.valueOf(bpmInfo.bpm)) != null);
    }

    public static final HasPositionFilter INSTANCE = new HasPositionFilter();

}
