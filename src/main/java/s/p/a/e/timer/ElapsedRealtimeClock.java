package s.p.a.e.timer;

import android.os.SystemClock;

import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument function returning SystemClock.elapsedRealtime() as a boxed Long, the
 * milliseconds since boot including deep sleep; Stopwatch uses it as its default clock.
 */
public final class ElapsedRealtimeClock extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock();

    public ElapsedRealtimeClock() {
        super(0);
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
