/*
 * Action that disposes the startup sequence's processOldTracksFeature when it runs; it takes no
 * input and reads only the shared StartupSequence.
 */
package app.beltera;

import io.reactivex.functions.Action;

public final class SecondSubscriptionDisposer implements Action {
    public final StartupSequence startupSequence;

    public SecondSubscriptionDisposer(StartupSequence startupSequence) {
        this.startupSequence = startupSequence;
    }

    @Override
    public final void run() {
        StartupSequence startupSequence = this.startupSequence;
        startupSequence.processOldTracksFeature.dispose();
    }
}
