/*
 * Sends Launch to the startup sequence's in-app feature each time it accepts a Disposable.
 */
package app.beltera;

import app.inapp.launch.LaunchInAppAction;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ForwardStateConsumer implements Consumer<Disposable> {
    public final StartupSequence sequence;

    public ForwardStateConsumer(StartupSequence startupSequence) {
        this.sequence = startupSequence;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // The Disposable argument is ignored. The feature is triggered once per call with the
        // shared Launch instance.
        this.sequence.startInAppFeature.accept(LaunchInAppAction.Launch.INSTANCE);
    }
}
