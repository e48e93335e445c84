/*
 * Reports a load failure to a CSM presenter listener. The failing presenter passed on is the
 * this$0 field of the stored BannerCsmAdPresenterImpl$a object, not that object itself.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdFailedNotifier implements Consumer<CsmAdPresenter.Listener> {

    public final BannerCsmAdPresenterImpl$a listener;

    public AdFailedNotifier(BannerCsmAdPresenterImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(CsmAdPresenter.Listener listener) {
        // The parameter shadows the field of the same name, so this.listener is needed to reach
        // the stored object.
        listener.onAdFailedToLoad(this.listener.this$0);
    }
}
