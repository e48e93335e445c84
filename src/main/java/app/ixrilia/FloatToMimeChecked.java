package app.ixrilia;

import io.reactivex.functions.Function;

/**
 * Progress shown while the link's file type is checked, reported as MimeTypeChecked.
 */
public final class FloatToMimeChecked implements Function<Float, IxriLiaEffect> {
    public static final FloatToMimeChecked INSTANCE = new FloatToMimeChecked();

    @Override
    public final IxriLiaEffect apply(Float progress) {
        return new IxriLiaEffect.MimeTypeChecked(progress);
    }
}
