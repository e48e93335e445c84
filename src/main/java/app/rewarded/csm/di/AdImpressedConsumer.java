/*
 * Reports an impression to a presenter listener on demand: the constructor stores the presenter,
 * and each call to accept passes that presenter to the given listener's onAdImpressed.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

import java.util.Objects;

public final class AdImpressedConsumer implements Consumer<RewardedCsmAdPresenter.Listener> {

    public final RewardedCsmAdPresenterImpl presenter;

    public AdImpressedConsumer(RewardedCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RewardedCsmAdPresenter.Listener listener) {
        // Throws NullPointerException before the listener is reached if the constructor was given
        // null.
        Objects.requireNonNull(presenter);
        listener.onAdImpressed(presenter);
    }
}
