package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.BannerAdPresenter;

import java.lang.ref.WeakReference;

/**
 * The rich media banner's presenter. Its listener is held weakly, so a banner never keeps the
 * screen that shows it.
 */
public class BannerAd extends BannerAdPresenter {

    public WeakReference<BannerAdPresenter.Listener> listener = new WeakReference<>(null);

    /** A state of the banner (loaded, unloaded, failed) as its callbacks report it. */
    public static final class BannerAdState {
        public final BannerAd outer;

        public BannerAdState(BannerAd outer) {
            this.outer = outer;
        }
    }
}
