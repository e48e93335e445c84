/*
 * Sends the Start action to the startup sequence's welcome-login feature each time it accepts a
 * Disposable.
 */
package app.beltera;

import app.sync.gate.WelcomeLoginAction;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EmitNavigationConsumer implements Consumer<Disposable> {
    public final StartupSequence sequence;

    public EmitNavigationConsumer(StartupSequence startupSequence) {
        this.sequence = startupSequence;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // Nothing is read from the Disposable. The call only triggers the feature, and no result
        // comes back through this consumer.
        this.sequence.shouldShowWelcomeLoginFeature.accept(WelcomeLoginAction.Start.INSTANCE);
    }
}
