/*
 * Turns a shown flag into a Completable used as a pause. A true flag gives a 100 ms timer on the
 * computation scheduler, and a false flag gives a Completable that is already complete.
 */
package app.beltera;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableTimer;
import io.reactivex.schedulers.Schedulers;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ShowDelayMapper implements Function<Boolean, Completable> {
    public static final ShowDelayMapper INSTANCE = new ShowDelayMapper();

    // Waits 100 ms when something was shown, otherwise completes at once.
    @Override
    public final Completable apply(Boolean wasShown) {
        Completable completable;
        // Unboxing a null Boolean here throws NullPointerException.
        if (wasShown) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // The timer fires once after 100 ms on a computation thread, so downstream work
            // resumes off the subscribing thread.
            completable = new CompletableTimer(100L, unit, scheduler);
        } else {
            // CompletableEmpty completes as soon as it is subscribed, with no thread switch.
            completable = CompletableEmpty.INSTANCE;
        }
        return completable;
    }
}
