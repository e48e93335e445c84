/*
 * Sends Check to the store's on-launch visibility feature whenever a Disposable is accepted, which
 * starts the launch visibility check.
 */
package app.beltera;

import app.paywall.visibility.ShouldShowOnLaunchAction;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EmitTrackingConsumer implements Consumer<Disposable> {
    public final InitialScreenStore store;

    public EmitTrackingConsumer(InitialScreenStore initialStartScreenCoordinator) {
        this.store = initialStartScreenCoordinator;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // The Disposable is not used, and each call repeats the Check with the same singleton
        // action.
        this.store.onLaunchFeature.accept(ShouldShowOnLaunchAction.Check.INSTANCE);
    }
}
