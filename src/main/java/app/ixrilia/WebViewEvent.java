package app.ixrilia;

import io.reactivex.functions.Function;

/**
 * Progress of refreshing a track that is already in the library, reported as CacheFileUpdating.
 */
public final class WebViewEvent implements Function<Float, IxriLiaEffect> {
    public static final WebViewEvent INSTANCE = new WebViewEvent();

    @Override
    public final IxriLiaEffect apply(Float progress) {
        return new IxriLiaEffect.CacheFileUpdating(progress);
    }
}
