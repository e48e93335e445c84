/*
 * Action that disposes the launch-config analytics feature held by the shared StartupSequence each
 * time it runs.
 */
package app.beltera;

import io.reactivex.functions.Action;

public final class ConnectionDisposer implements Action {
    public final StartupSequence startupSequence;

    public ConnectionDisposer(StartupSequence startupSequence) {
        this.startupSequence = startupSequence;
    }

    @Override
    public final void run() {
        StartupSequence startupSequence = this.startupSequence;
        startupSequence.launchConfigAnalyticsFeature.dispose();
    }
}
