/*
 * Counts timer ticks. Each emitted value adds one to the TimerView's totalElapsed and is otherwise
 * ignored, so the count grows by exactly one per tick received.
 */
package app.ui.tutorial;

import com.dradario.djit.views.tutorial.TimerView;

import io.reactivex.functions.Consumer;

import z.v.c.k;

public final class TimerCounterConsumer implements Consumer {

    public final TimerView timerView;

    public TimerCounterConsumer(TimerView timerView) {
        this.timerView = timerView;
    }

    @Override
    public final void accept(Object obj) {
        TimerView this$0 = this.timerView;
        Long it = (Long) obj;
        int i = TimerView.NO_VALUE;
        k.g(this$0, "this$0");
        this$0.totalElapsed.set(this$0.totalElapsed.get() + 1);
    }
}
