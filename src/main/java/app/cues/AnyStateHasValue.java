/*
 * Reports whether at least one cue state in the combined array has a known position. The loop
 * stops at the first non-null positionPercent, and an empty array yields false.
 */
package app.cues;

import app.dj.cue.CueState;

public final class AnyStateHasValue implements io.reactivex.functions.Function {
    public static final AnyStateHasValue INSTANCE = new AnyStateHasValue();

    @Override
    public final Object apply(Object obj) {
        Object[] states = (Object[]) obj;
        boolean hasValue = false;
        for (Object state : states) {
            if (((CueState) state).positionPercent != null) {
                hasValue = true;
                break;
            }
        }
        return hasValue;
    }
}
