/*
 * Sends the Start action to the store's tutorial feature whenever it is handed a Disposable.
 */
package app.beltera;

import app.signin.state.ShouldShowTutorialAction;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EmitActionConsumer implements Consumer<Disposable> {
    public final InitialScreenStore store;

    public EmitActionConsumer(InitialScreenStore initialStartScreenCoordinator) {
        this.store = initialStartScreenCoordinator;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // The Disposable is ignored. Each call sends the shared Start instance again, so the
        // feature is triggered once per invocation.
        this.store.tutorialFeature.accept(ShouldShowTutorialAction.Start.INSTANCE);
    }
}
