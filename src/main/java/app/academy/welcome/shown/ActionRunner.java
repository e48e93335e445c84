/*
 * Resets the welcome academy popup repository held by the SetWelcomeAcademyShown handler and
 * returns Unit; the reset runs on each call, never when the object is built.
 */
package app.academy.welcome.shown;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements Callable<Unit> {
    public final SetWelcomeAcademyShownActor.SetWelcomeAcademyShownHandler handler;

    public ActionRunner(SetWelcomeAcademyShownActor.SetWelcomeAcademyShownHandler setWelcomeAcademyShownHandler) {
        this.handler = setWelcomeAcademyShownHandler;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        SetWelcomeAcademyShownActor.SetWelcomeAcademyShownHandler setWelcomeAcademyShownHandler = this.handler;
        Intrinsics.checkNotNullParameter(setWelcomeAcademyShownHandler, "this$0");
        setWelcomeAcademyShownHandler.welcomeAcademyPopupRepository.reset();
        return Unit.INSTANCE;
    }
}
