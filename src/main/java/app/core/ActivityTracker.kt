/*
 * Tracks the most recently resumed Activity and serves it through ActivityProvider. The tracker
 * must be registered as lifecycle callbacks on the Application. After that, each resume replaces
 * the weak reference. The other lifecycle callbacks do nothing, so the reference changes only on a
 * resume.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityTracker(activity: Activity? = null) : ActivityProvider, Application.ActivityLifecycleCallbacks {

    // Last resumed activity, held weakly so it can still be collected
    var activityRef = WeakReference<Activity?>(null)

    /**
     * Reads the weak reference on each access, so it returns null once the activity has been
     * collected.
     */
    override val activity: Activity?
        get() = activityRef.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * A new resume replaces the reference. Pausing or destroying an activity does not clear it.
     */
    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
