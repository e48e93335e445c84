package s.p.a.e.timer;

import android.os.SystemClock;

import z.v.c.m;

/**
 * Default clock for Stopwatch: milliseconds since boot, including time spent asleep.
 */
public final class ElapsedRealtimeClock extends m implements z.v.b.a_2 {
    public static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock();

    public ElapsedRealtimeClock() {
        super(0);
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
