/*
 * Redraws the countdown on each tick. The remaining time is timerMaxValueSeconds minus
 * totalElapsed, split into minutes and seconds, and each part goes to its own ViewSwitcher.
 */
package app.ui.tutorial;

import com.dradario.djit.views.tutorial.TimerView;

import dj.mixer.music.pro.sound.effects.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import z.v.c.k;

public final class TimerTickConsumer implements Consumer {

    public final TimerView timerView;

    public TimerTickConsumer(TimerView timerView) {
        this.timerView = timerView;
    }

    @Override
    public final void accept(Object obj) {
        TimerView this$0 = this.timerView;
        Long it = (Long) obj;
        int i = TimerView.NO_VALUE;
        k.g(this$0, "this$0");
        long timerMaxValueSeconds = this$0.timerMaxValueSeconds - this$0.totalElapsed.get();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long minutes = timeUnit.toMinutes(timerMaxValueSeconds);
        // These are the seconds left over after whole minutes. With a maximum of 90 and 15
        // elapsed, the remaining 75 gives 1 minute and 15 seconds.
        long seconds = timeUnit.toSeconds(timerMaxValueSeconds) - TimeUnit.MINUTES.toSeconds(minutes);
        // secondsElapsed and minutesElapsed hold the last values shown, so a part that has not
        // changed skips setText and its view switch.
        if (this$0.secondsElapsed.get() != seconds) {
            this$0.secondsSwitcher.setText(this$0.getResources().getString(R.string.tutorial_timer_format, Long.valueOf(seconds)));
            this$0.secondsElapsed.set(seconds);
        }
        if (this$0.minutesElapsed.get() != minutes) {
            this$0.minutesSwitcher.setText(this$0.getResources().getString(R.string.tutorial_timer_format, Long.valueOf(minutes)));
            this$0.minutesElapsed.set(minutes);
        }
    }
}
