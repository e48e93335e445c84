/*
 * Wraps each progress value in a StreamOpening effect, through a shared INSTANCE that holds no
 * state.
 */
package app.ixrilia;

import io.reactivex.functions.Function;

public final class FloatToStreamEvent implements Function<Float, IxriLiaEffect> {
    public static final FloatToStreamEvent INSTANCE = new FloatToStreamEvent();

    @Override
    public final IxriLiaEffect apply(Float progress) {
        return new IxriLiaEffect.StreamOpening(progress);
    }
}
