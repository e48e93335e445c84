/*
 * Converts the target and source rectangles to pixels using the content view's context, then
 * forwards them as ResizeParams through the presenter's resizeCallback.
 */
package app.richmedia.mraid.consumers;

import android.content.Context;
import android.graphics.Rect;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

final public class ResizeRectsConsumer implements Consumer<RichMediaAdContentView> {

    public final MraidPresenterImpl$a callback;
    public final Rect targetRect;
    public final Rect sourceRect;

    /**
     * The constructor takes the target first and the source second, the reverse of
     * ResizeParamsConsumer. Swapping the arguments at a call site would silently swap the
     * rectangles.
     */
    public ResizeRectsConsumer(MraidPresenterImpl$a callback, Rect targetRect, Rect sourceRect) {
        this.callback = callback;
        this.targetRect = targetRect;
        this.sourceRect = sourceRect;
    }

    @Override
    public void accept(RichMediaAdContentView richMediaAdContentView) {
        Context context = richMediaAdContentView.getContext();
        // Both rectangles are mapped with the same context, so they go through the same
        // conversion.
        Rect targetPx = RectUtils.mapToPx(context, targetRect);
        Rect sourcePx = RectUtils.mapToPx(context, sourceRect);
        // The pixel rectangles are passed source first, to match ResizeParamsConsumer's
        // constructor.
        Objects.onNotNull(callback.this$0.resizeCallback, new ResizeParamsConsumer(sourcePx, targetPx));
    }
}
