package app.ixrilia;

import io.reactivex.functions.Function;

/**
 * Progress of saving the converted MP3 in the library, reported as Mp3FileSaving.
 */
public final class FloatToSaving implements Function<Float, IxriLiaEffect> {
    public static final FloatToSaving INSTANCE = new FloatToSaving();

    @Override
    public final IxriLiaEffect apply(Float progress) {
        return new IxriLiaEffect.Mp3FileSaving(progress);
    }
}
