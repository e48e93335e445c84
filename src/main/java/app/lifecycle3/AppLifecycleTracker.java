/*
 * Derives app-wide state from activity lifecycle callbacks and reports each change to one
 * listener. Two counters track how many activities exist and how many are started. The first
 * activity ever created reports CREATE. A later activity created while none exist, or a start
 * while none are started, reports FOREGROUND. When the started count drops to zero, USER_EXIT is
 * reported at once if the stopping activity is finishing; otherwise a delayed task reports
 * BACKGROUND unless a new start cancels it first.
 */
package app.lifecycle3;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.lifecycle4.ActivityLifecycleAdapter;

import z.v.c.k;

public final class AppLifecycleTracker extends ActivityLifecycleAdapter {
    public final BackgroundRunnable backgroundTask;
    /**
     * Set by the first onActivityCreated and never reset, so CREATE is reported at most once per
     * tracker.
     */
    public boolean created;
    /**
     * Activities created minus activities destroyed; zero means no activity exists.
     */
    public int createdCount;
    public final Handler handler;
    public final AppStateListener listener;
    /**
     * Started minus stopped activities; state changes only when this moves to or from zero.
     */
    public int startedCount;
    /**
     * Last reported state; null until the first activity is created.
     */
    public AppState state;

    public AppLifecycleTracker(AppStateListener appStateListener) {
        k.g(appStateListener, "appStateEventListener");
        this.listener = appStateListener;
        // Handler() binds to the calling thread's looper, so the tracker must be built on a looper
        // thread, and the background task runs on that thread too.
        this.handler = new Handler();
        this.backgroundTask = new BackgroundRunnable();
    }

    @Override // app.lifecycle4.ActivityLifecycleAdapter
    public void onActivityCreated(Activity activity, Bundle bundle) {
        k.g(activity, "activity");
        // Trace: on first launch this branch reports CREATE, then onActivityStarted sees
        // startedCount 0 and reports FOREGROUND; if every activity is later destroyed and a new
        // one is created, the else branch reports FOREGROUND.
        if (!this.created) {
            this.created = true;
            this.state = AppState.CREATE;
            this.listener.onStateChanged(this.state);
        } else if (this.state != AppState.FOREGROUND && this.createdCount == 0) {
            this.state = AppState.FOREGROUND;
            this.listener.onStateChanged(this.state);
        }
        this.createdCount++;
    }

    @Override // app.lifecycle4.ActivityLifecycleAdapter
    public void onActivityDestroyed(Activity activity) {
        k.g(activity, "activity");
        this.createdCount--;
    }

    @Override // app.lifecycle4.ActivityLifecycleAdapter
    public void onActivityStarted(Activity activity) {
        k.g(activity, "activity");
        // If an activity starts within 700 ms of the last stop, the pending BACKGROUND report is
        // dropped and the state stays FOREGROUND.
        this.handler.removeCallbacks(this.backgroundTask);
        // The state check keeps FOREGROUND from being reported twice in a row, for example after
        // onActivityCreated has already reported it.
        if (this.state != AppState.FOREGROUND && this.startedCount == 0) {
            this.state = AppState.FOREGROUND;
            this.listener.onStateChanged(this.state);
        }
        this.startedCount++;
    }

    @Override // app.lifecycle4.ActivityLifecycleAdapter
    public void onActivityStopped(Activity activity) {
        k.g(activity, "activity");
        this.startedCount--;
        if (this.startedCount == 0) {
            // When the last started activity is finishing, USER_EXIT is reported immediately and
            // no background task is posted.
            if (activity.isFinishing()) {
                this.state = AppState.USER_EXIT;
                this.listener.onStateChanged(this.state);
                return;
            }
            this.handler.postDelayed(this.backgroundTask, 700);
        }
    }

    /**
     * Runs on the tracker's handler and sets state before notifying, so the listener reads the new
     * value.
     */
    public final class BackgroundRunnable implements Runnable {
        public BackgroundRunnable() {
        }

        public void run() {
            AppLifecycleTracker.this.state = AppState.BACKGROUND;
            AppLifecycleTracker.this.listener.onStateChanged(AppState.BACKGROUND);
        }
    }
}
