/*
 * Action that disposes the startup sequence's updateDjTracksFeature when it runs; this is the same
 * feature that LoadingStartedConsumer sends the Load intent to.
 */
package app.beltera;

import io.reactivex.functions.Action;

public final class SubscriptionDisposer implements Action {
    public final StartupSequence startupSequence;

    public SubscriptionDisposer(StartupSequence startupSequence) {
        this.startupSequence = startupSequence;
    }

    @Override
    public final void run() {
        StartupSequence startupSequence = this.startupSequence;
        startupSequence.updateDjTracksFeature.dispose();
    }
}
