/*
 * Tears down an interstitial's content view. The shared contentViewRef is cleared before the view
 * is destroyed, so later reads of it get nothing rather than a destroyed view.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class DestroyContentViewConsumer implements Consumer<RichMediaAdContentView> {
    public final InterstitialAd2.AttachStateListener holder;

    public DestroyContentViewConsumer(final InterstitialAd2.AttachStateListener holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(final RichMediaAdContentView obj) {
        this.holder.outer.contentViewRef.clear();
        obj.destroy();
    }
}
