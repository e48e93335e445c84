/*
 * Tells one CSM presenter listener that loading failed, naming the stored banner presenter as the
 * source. Unlike AdFailedNotifier, it holds the presenter directly instead of reading this$0.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdFailedToLoadConsumer implements Consumer<CsmAdPresenter.Listener> {

    public final BannerCsmAdPresenterImpl presenter;

    public AdFailedToLoadConsumer(BannerCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(CsmAdPresenter.Listener listener) {
        listener.onAdFailedToLoad(presenter);
    }
}
