/*
 * Pairs a lifecycle state with its activity, held weakly so a kept event does not keep the
 * activity alive; get() may later return null.
 */
package app.lifecycle2;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class LifecycleEvent {

    public enum State {
        CREATED, RESUMED, PAUSED, DESTROYED,
    }

    public final State state;
    public final WeakReference<Activity> activityRef;

    public LifecycleEvent(Activity activity, State state) {
        this.activityRef = new WeakReference<>(activity);
        this.state = state;
    }
}
