/*
 * Consumer that ignores the value it gets and disposes the startup sequence's
 * shouldShowWelcomeLoginFeature, so any item that reaches it ends that feature.
 */
package app.beltera;

import io.reactivex.functions.Consumer;

public final class FlagDisposeConsumer implements Consumer {
    public final StartupSequence startupSequence;

    public FlagDisposeConsumer(StartupSequence startupSequence) {
        this.startupSequence = startupSequence;
    }

    @Override
    public final void accept(Object obj) {
        StartupSequence startupSequence = this.startupSequence;
        startupSequence.shouldShowWelcomeLoginFeature.dispose();
    }
}
