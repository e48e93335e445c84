package s.p.a.e.timer;

import kotlin.jvm.functions.Function0;

import z.v.c.k;

/**
 * Measures time in the clock's units by adding up the spans between start and stop. start and stop
 * do nothing when the stopwatch is already in that state. While running, getElapsedTime adds the
 * current open span to the stored total.
 */
public final class Stopwatch {
    public final Function0<Long> clock;
    public long accumulatedTime;
    public boolean running;
    public long startTime;

    public Stopwatch(Function0 function0, int n) {
        // bit 0 of n selects the default clock
        if ((n & 1) != 0) {
            function0 = ElapsedRealtimeClock.INSTANCE;
        }
        k.g(function0, "elapsedRealTime");
        this.clock = function0;
    }

    public final void stop() {
        if (running) {
            running = false;
            // running is cleared first so getElapsedTime returns only the stored total. For
            // example, a total of 100, a start at 1000 and a stop at 1500 give 1500 - 1000 + 100 =
            // 600.
            long elapsedTime = getElapsedTime();
            this.accumulatedTime = ((Number) clock.invoke()).longValue() - startTime + elapsedTime;
        }
    }

    public final void start() {
        if (!running) {
            running = true;
            startTime = ((Number) clock.invoke()).longValue();
        }
    }

    public final long getElapsedTime() {
        long elapsedTime;
        if (running) {
            long l = accumulatedTime;
            elapsedTime = ((Number) clock.invoke()).longValue() - startTime + l;
        } else {
            elapsedTime = accumulatedTime;
        }
        return elapsedTime;
    }
}
