/*
 * Runs tasks once after a delay given in seconds, on a java.util.Timer created on first use, and
 * can cancel all pending tasks at once.
 */
package app.ui.progress2;

import java.util.Timer;
import java.util.TimerTask;

public class Scheduler {
    public Timer timer;

    public void cancel() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            // A cancelled Timer accepts no new tasks, so it is dropped here and scheduleAfter
            // builds a fresh one.
            this.timer = null;
        }
    }

    public void scheduleAfter(Runnable task, float sec) {
        if (this.timer == null) {
            this.timer = new Timer();
        }
        // Seconds become whole milliseconds by truncation: 1.5 gives 1500 and 0.0004 gives 0. The
        // task runs on the timer's own thread.
        this.timer.schedule(new Task(task), (long) (sec * ((float) 1000)));
    }

    public static final class Task extends TimerTask {
        public final Runnable task;

        public Task(Runnable runnable) {
            this.task = runnable;
        }

        public void run() {
            this.task.run();
        }
    }
}
