/*
 * Maps every Long tick to the same DjPlayerAction given at construction and ignores the tick
 * count, so a timer can re-send one fixed action repeatedly.
 */
package app.player.syncstreams;

import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class TimerActionMapper implements Function {

    @Override
    public final Object apply(Object obj) {
        Long it = (Long) obj;
        DjPlayerAction djPlayerAction = this.action;
        Intrinsics.g(it, "it");
        return djPlayerAction;
    }

    public TimerActionMapper(DjPlayerAction djPlayerAction) {
        this.action = djPlayerAction;
    }

    public final DjPlayerAction action;
}
