/*
 * Turns a timeout in seconds into a Maybe of the attribution result held by the owner's
 * MaybeSubject, checking the subject's state at the moment apply runs. If the subject already
 * succeeded, its value is emitted at once; if it completed empty, the Maybe is empty. If it is
 * still pending, the subject is wrapped so that it either emits the later result or fails when the
 * timer fires. A subject that ended with an error reaches the last branch and passes that error
 * on.
 */
package app.promo.attribution.model;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeTimeoutMaybe;
import io.reactivex.internal.operators.maybe.MaybeTimer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.MaybeSubject;

/**
 * Maps a timeout in seconds to a Maybe of the attribution result by reading the MaybeSubject's
 * state (value, completion).
 */
public final class DelayedSingleFactory implements Function {
    public final AppsFlyerAttributionRepository owner;

    public DelayedSingleFactory(AppsFlyerAttributionRepository appsFlyerAttributionRepository) {
        super();
        this.owner = appsFlyerAttributionRepository;
    }

    @Override
    public final Object apply(Object p0) {
        AppsFlyerAttributionRepository owner = this.owner;
        Integer timeoutSeconds = (Integer) p0;
        MaybeSubject subject = owner.getAppsFlyerAttributionSubject();
        // The subject has already succeeded with a value
        boolean hasValue = subject.hasValue();
        Maybe maybe;
        if (hasValue) {
            MaybeSubject valueSubject = owner.getAppsFlyerAttributionSubject();
            maybe = Maybe.just(valueSubject.getValue());
        } else {
            MaybeSubject completeSubject = owner.getAppsFlyerAttributionSubject();
            if (completeSubject.hasComplete()) {
                // Completed without a value
                maybe = MaybeEmpty.INSTANCE;
            } else {
                // Wait for the result at most the given number of seconds
                MaybeSubject pendingSubject = owner.getAppsFlyerAttributionSubject();
                // Widened to long, then clamped by Math.max below, so a timeout of -5 becomes 0
                // and the timer fires straight away instead of failing.
                long delay = timeoutSeconds.intValue();
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                MaybeTimer timer = new MaybeTimer(Math.max(0L, delay), unit, scheduler);
                // Subscribes to the subject and the timer together, and the first to signal wins.
                // With no fallback, a timer that fires first ends the Maybe with TimeoutException.
                // For example, with a timeout of 3 and a result after 1 second, the value is
                // emitted and the timer is cancelled.
                maybe = new MaybeTimeoutMaybe<>(pendingSubject, timer, null);
            }
        }
        return maybe;
    }
}
