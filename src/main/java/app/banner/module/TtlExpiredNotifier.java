/*
 * Sends a TTL-expired event to one AdPresenter listener. The expired presenter passed on is the
 * this$0 field of the stored BannerCsmAdPresenterImpl$a object.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class TtlExpiredNotifier implements Consumer<AdPresenter.Listener> {

    public final BannerCsmAdPresenterImpl$a listener;

    public TtlExpiredNotifier(BannerCsmAdPresenterImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(AdPresenter.Listener listener) {
        listener.onTTLExpired(this.listener.this$0);
    }
}
