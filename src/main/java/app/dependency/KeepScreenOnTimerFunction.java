/*
 * Maps each Unit signal to a Completable that keeps the activity's screen awake for a fixed
 * period. The timer counts on the computation scheduler, and observeOn moves its completion onto
 * the activity's main scheduler. Subscribing triggers KeepScreenOnSetObserver, and completion
 * triggers KeepScreenOnClearAction. Nothing happens until a caller subscribes to the returned
 * Completable.
 */
package app.dependency;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableTimer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class KeepScreenOnTimerFunction implements Function<Object, Completable> {
    private final MainScreen activity;

    public KeepScreenOnTimerFunction(MainScreen mainScreen) {
        this.activity = mainScreen;
    }

    @Override
    public final Completable apply(Object it) {
        MainScreen mainScreen = this.activity;
        Unit unit = (Unit) it;
        Intrinsics.g(mainScreen, "this$0");
        Intrinsics.g(unit, "it");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Keeps the screen on for 40 seconds, then clears the flag again
        Completable completable = new CompletableTimer(40000L, timeUnit, scheduler).observeOn(mainScreen.mainScheduler).doOnSubscribe(new KeepScreenOnSetObserver(mainScreen)).doOnComplete(new KeepScreenOnClearAction(mainScreen));
        Intrinsics.f(completable, "timer(KEEP_SCREEN_ON_DURATION_MS, TimeUnit.MILLISECONDS)\n            .observeOn(mainScheduler)\n            .doOnSubscribe {\n                activity.window?.let {\n                    if (!it.hasFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)) {\n                        it.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)\n                    }\n                }\n            }\n            .doOnComplete {\n                activity.window.let {\n                    if (it.hasFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)) {\n                        it.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)\n                    }\n                }\n            }");
        return completable;
    }
}
