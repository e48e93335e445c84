/*
 * Starts the onboarding check by sending Start to the store's onboarding feature each time a
 * Disposable is passed in.
 */
package app.beltera;

import app.onboarding.model.ShouldShowOnboardingAction;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EmitLoadEventConsumer implements Consumer<Disposable> {
    public final InitialScreenStore store;

    public EmitLoadEventConsumer(InitialScreenStore initialStartScreenCoordinator) {
        this.store = initialStartScreenCoordinator;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // The Disposable argument is unused, and the action is a shared singleton, so repeated
        // calls send the same instance.
        this.store.onboardingFeature.accept(ShouldShowOnboardingAction.Start.INSTANCE);
    }
}
