/*
 * Reports an ad error to any presenter listener passed to accept, naming as the source the object
 * in the stored wrapper's this$0 field.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$a;

public final class AdErrorConsumer implements Consumer<RewardedCsmAdPresenter.Listener> {

    public final RewardedCsmAdPresenterImpl$a listener;

    public AdErrorConsumer(RewardedCsmAdPresenterImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public void accept(RewardedCsmAdPresenter.Listener listener) {
        // The parameter shadows the field, so this.listener is needed to reach the stored wrapper
        // rather than the incoming listener.
        listener.onAdError(this.listener.this$0);
    }
}
