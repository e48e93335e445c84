/*
 * Asks the startup sequence's old-tracks processing feature to start by sending StartAction
 * whenever a Disposable is accepted.
 */
package app.beltera;

import app.library.dropbox.ProcessOldTracksAction;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EmitStatusConsumer implements Consumer<Disposable> {
    public final StartupSequence sequence;

    public EmitStatusConsumer(StartupSequence startupSequence) {
        this.sequence = startupSequence;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // The Disposable is ignored, and no result of the processing comes back through this
        // consumer.
        this.sequence.processOldTracksFeature.accept(ProcessOldTracksAction.StartAction.INSTANCE);
    }
}
