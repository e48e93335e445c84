/*
 * Filters timer ticks: a tick passes only while TimerView's totalElapsed is at most
 * timerMaxValueSeconds, and the tick value itself is unused. With a maximum of 60, ticks pass up
 * to totalElapsed 60 and stop at 61.
 */
package app.ui.tutorial;

import com.dradario.djit.views.tutorial.TimerView;

import io.reactivex.functions.Predicate;

import z.v.c.k;

public final class TimerRemainingPredicate implements Predicate {

    public final TimerView timerView;

    public TimerRemainingPredicate(TimerView timerView) {
        this.timerView = timerView;
    }

    @Override
    public final boolean test(Object obj) {
        TimerView this$0 = this.timerView;
        Long it = (Long) obj;
        int i = TimerView.NO_VALUE;
        k.g(this$0, "this$0");
        k.g(it, "it");
        return this$0.totalElapsed.get() <= this$0.timerMaxValueSeconds;
    }
}
