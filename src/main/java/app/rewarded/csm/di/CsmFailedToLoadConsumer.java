/*
 * Reports a failed load to a core CsmAdPresenter listener, using the presenter stored by the
 * constructor as the source.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

import java.util.Objects;

public final class CsmFailedToLoadConsumer implements Consumer<CsmAdPresenter.Listener> {

    public final RewardedCsmAdPresenterImpl presenter;

    public CsmFailedToLoadConsumer(RewardedCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(CsmAdPresenter.Listener listener) {
        // Throws NullPointerException before the listener is reached if the constructor was given
        // null.
        Objects.requireNonNull(presenter);
        listener.onAdFailedToLoad(presenter);
    }
}
