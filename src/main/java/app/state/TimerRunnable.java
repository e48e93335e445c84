/*
 * Runnable adapter for a timer listener: run passes listener and onTimePassed to
 * Objects.onNotNull, leaving the null check to that helper.
 */
package app.state;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.Timer;

public final class TimerRunnable implements Runnable {
    public final Timer.Listener listener;

    public TimerRunnable(Timer.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Objects.onNotNull(this.listener, Timer.Listener::onTimePassed);
    }
}
