/*
 * Consumer that sends the Load intent to the startup sequence's updateDjTracksFeature for any
 * value. It never reads the value, so it works only as a trigger to start loading tracks.
 */
package app.beltera;

import app.library.segments.UpdateDjTracksIntent;
import io.reactivex.functions.Consumer;

public final class LoadingStartedConsumer implements Consumer {
    public final StartupSequence startupSequence;

    public LoadingStartedConsumer(StartupSequence startupSequence) {
        this.startupSequence = startupSequence;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        StartupSequence startupSequence = this.startupSequence;
        startupSequence.updateDjTracksFeature.accept(UpdateDjTracksIntent.Load.INSTANCE);
    }
}
