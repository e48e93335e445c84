/*
 * Wraps each progress value in an AlbumArtDownloading effect, through a shared INSTANCE that holds
 * no state.
 */
package app.ixrilia;

import io.reactivex.functions.Function;

public final class FloatToEvent implements Function<Float, IxriLiaEffect> {
    public static final FloatToEvent INSTANCE = new FloatToEvent();

    @Override
    public final IxriLiaEffect apply(Float progress) {
        return new IxriLiaEffect.AlbumArtDownloading(progress);
    }
}
