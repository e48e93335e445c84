/*
 * Tears down an interstitial's visibility tracker. The shared visibilityTrackerRef is set to null
 * before the tracker is destroyed, so later reads of it get null rather than a destroyed tracker.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;

public final class DestroyVisibilityTrackerConsumer implements Consumer<RichMediaVisibilityTracker> {
    public final InterstitialAd2.AttachStateListener holder;

    public DestroyVisibilityTrackerConsumer(final InterstitialAd2.AttachStateListener holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(final RichMediaVisibilityTracker obj) {
        this.holder.outer.visibilityTrackerRef.set(null);
        obj.destroy();
    }
}
