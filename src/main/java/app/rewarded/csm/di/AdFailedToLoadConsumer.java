/*
 * Reports a failed load to a core CsmAdPresenter listener, naming as the source the object in the
 * stored wrapper's this$0 field.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$a;

public final class AdFailedToLoadConsumer implements Consumer<CsmAdPresenter.Listener> {

    public final RewardedCsmAdPresenterImpl$a listener;

    public AdFailedToLoadConsumer(RewardedCsmAdPresenterImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public void accept(CsmAdPresenter.Listener listener) {
        // The parameter shadows the field, so this.listener is needed to reach the stored wrapper
        // rather than the incoming listener.
        listener.onAdFailedToLoad(this.listener.this$0);
    }
}
