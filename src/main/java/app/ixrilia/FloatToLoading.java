/*
 * Wraps each progress value in an Mp3Loading effect, through a shared INSTANCE that holds no
 * state.
 */
package app.ixrilia;

import io.reactivex.functions.Function;

public final class FloatToLoading implements Function<Float, IxriLiaEffect> {
    public static final FloatToLoading INSTANCE = new FloatToLoading();

    @Override
    public final IxriLiaEffect apply(Float progress) {
        return new IxriLiaEffect.Mp3Loading(progress);
    }
}
