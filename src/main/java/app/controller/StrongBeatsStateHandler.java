/*
 * Reacts to track mix events by restarting the delayed strong-beat sync check. A finished mix
 * routes the check's results to TrackMixedLogger, and a changed mix routes them to
 * DownbeatMatchedLogger. The controller's syncCheckDisposable holds the one active check.
 */
package app.controller;

import app.dradelix.TrackMixedEvent;
import z.v.c.Intrinsics;

public final class StrongBeatsStateHandler implements io.reactivex.functions.Consumer {
    public final TutorialController owner;

    public StrongBeatsStateHandler(TutorialController tutorialController) {
        this.owner = tutorialController;
    }

    @Override
    public final void accept(Object obj) {
        TutorialController tutorialController = this.owner;
        TrackMixedEvent trackMixedEvent = (TrackMixedEvent) obj;
        Intrinsics.g(tutorialController, "this$0");
        // Events other than MixFinishedEvent and MixChangedEvent leave the running check
        // untouched.
        if (Intrinsics.c(trackMixedEvent, TrackMixedEvent.MixFinishedEvent.INSTANCE)) {
            // The previous check is disposed before the new one is stored, so results from an
            // earlier mix state never reach the new logger.
            tutorialController.syncCheckDisposable.dispose();
            // Only an onNext consumer is given. ON_ERROR_MISSING sends any error from the check to
            // RxJava's missing-error-handler path instead of handling it here.
            io.reactivex.disposables.Disposable trackMixedDisposable = tutorialController.observeBeatSync().subscribe(new TrackMixedLogger(tutorialController), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            Intrinsics.f(trackMixedDisposable, "audioStrongBeatsSyncCheckWithDelay()\n                            .subscribe { areStrongBeatsInSync ->\n                                handleTrackMixedEvent(areStrongBeatsInSync)\n                            }");
            tutorialController.syncCheckDisposable = trackMixedDisposable;
        } else if (Intrinsics.c(trackMixedEvent, TrackMixedEvent.MixChangedEvent.INSTANCE)) {
            // Same restart pattern as the finished case, but the results only feed the
            // downbeat-matched analytics event.
            tutorialController.syncCheckDisposable.dispose();
            io.reactivex.disposables.Disposable downbeatDisposable = tutorialController.observeBeatSync().subscribe(new DownbeatMatchedLogger(tutorialController), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            Intrinsics.f(downbeatDisposable, "audioStrongBeatsSyncCheckWithDelay()\n                            .subscribe { areStrongBeatsInSync ->\n                                logDownbeatMatchedEvent(areStrongBeatsInSync)\n                            }");
            tutorialController.syncCheckDisposable = downbeatDisposable;
        }
    }
}
