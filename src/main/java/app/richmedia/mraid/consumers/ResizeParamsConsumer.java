/*
 * Wraps a source rectangle and a target rectangle into a new ResizeParams and gives it to
 * whichever consumer it is handed.
 */
package app.richmedia.mraid.consumers;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;

final public class ResizeParamsConsumer implements Consumer<Consumer<ResizeParams>> {

    public final Rect sourceRect;
    public final Rect targetRect;

    public ResizeParamsConsumer(Rect sourceRect, Rect targetRect) {
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
    }

    @Override
    public void accept(Consumer<ResizeParams> resizeParamsConsumer) {
        // A fresh ResizeParams is built on each call, with the source first and the target second,
        // matching the stored fields.
        resizeParamsConsumer.accept(new ResizeParams(sourceRect, targetRect));
    }
}
