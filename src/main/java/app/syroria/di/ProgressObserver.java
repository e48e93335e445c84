/*
 * Moves the preview popup's seek bar to each progress value emitted as a Float.
 */
package app.syroria.di;

import io.reactivex.functions.Consumer;
import z.v.c.k;

public final class ProgressObserver implements Consumer {
    public final PreviewPopup owner;

    public ProgressObserver(PreviewPopup previewPopup) {
        this.owner = previewPopup;
    }

    @Override
    public final void accept(Object value) {
        PreviewPopup previewPopup = this.owner;
        Float progress = (Float) value;
        k.g(previewPopup, "this$0");
        k.f(progress, "it");
        // The value is passed on as is, with no scaling or clamping here.
        previewPopup.seekBar.setProgress(progress.floatValue());
    }
}
