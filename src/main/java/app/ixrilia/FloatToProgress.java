/*
 * Wraps each progress value in a VideoDownloading effect and keeps that narrower type as the
 * declared result.
 */
package app.ixrilia;

import io.reactivex.functions.Function;

public final class FloatToProgress implements Function<Float, IxriLiaEffect.VideoDownloading> {
    public static final FloatToProgress INSTANCE = new FloatToProgress();

    @Override
    public final IxriLiaEffect.VideoDownloading apply(Float progress) {
        return new IxriLiaEffect.VideoDownloading(progress);
    }
}
