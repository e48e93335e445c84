/*
 * Applies a stored AutoReloadInterval to the BannerViewLoader it is given, passing the interval as
 * a number of seconds.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AutoReloadIntervalApplier implements Consumer<BannerViewLoader> {

    public final AutoReloadInterval interval;

    public AutoReloadIntervalApplier(AutoReloadInterval interval) {
        this.interval = interval;
    }

    @Override
    public void accept(BannerViewLoader bannerViewLoader) {
        // static read whose value is not used
        int viewField = BannerView.a;
        // Only the seconds value reaches the loader, not the AutoReloadInterval object itself.
        bannerViewLoader.setAutoReloadInterval(interval.getSeconds());
    }
}
