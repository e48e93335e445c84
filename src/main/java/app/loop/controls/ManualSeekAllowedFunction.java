/*
 * Given a loop state and a playback position, reports whether a manual seek is allowed.
 */
package app.loop.controls;

import app.loop.Loop;
import app.loop.LoopState;
import app.loop.LoopType;

import io.reactivex.functions.BiFunction;

public final class ManualSeekAllowedFunction implements BiFunction {
    public static final ManualSeekAllowedFunction INSTANCE = new ManualSeekAllowedFunction();

    @Override
    public final Object apply(Object obj, Object obj2) {
        LoopState loopState = (LoopState) obj;
        float position = (Float) obj2;
        Loop loop = loopState.getLoop(LoopType.MANUAL);
        Float start;
        boolean allowed;
        // True only when looping is possible, a beat size is known, the manual loop has a start,
        // and the position is at or past the beat-adjusted start. The start is read once and
        // reused in the comparison.
        if (loopState.canLoop && loopState.beatSize != null && (start = loop.start) != null && position >= loopState.beatAdjusted(start)) {
            allowed = true;
        } else {
            allowed = false;
        }
        return allowed;
    }
}
