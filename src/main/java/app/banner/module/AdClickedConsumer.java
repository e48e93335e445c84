/*
 * Sends a click event to one AdPresenter listener, naming the stored banner presenter as the
 * source. Because the presenter is held in a field, one consumer can be applied to any number of
 * listeners.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdClickedConsumer implements Consumer<AdPresenter.Listener> {

    public final BannerCsmAdPresenterImpl presenter;

    public AdClickedConsumer(BannerCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(AdPresenter.Listener listener) {
        listener.onAdClicked(presenter);
    }
}
