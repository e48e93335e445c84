/*
 * Triggers the store's interstitial-on-launch feature with Unit each time a Disposable is
 * accepted.
 */
package app.beltera;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class RefreshOnEventConsumer implements Consumer<Disposable> {
    public final InitialScreenStore store;

    public RefreshOnEventConsumer(InitialScreenStore initialStartScreenCoordinator) {
        this.store = initialStartScreenCoordinator;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // The feature takes Unit as a bare signal. The Disposable is not used, and each call fires
        // the feature once more.
        this.store.interstitialOnLaunchFeature.accept(Unit.INSTANCE);
    }
}
