/*
 * Binds the activity tracker and a second provider interface. The second provider reads the
 * current activity from the tracker.
 */
package app.core

import android.app.Application
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.eagerSingleton
import org.kodein.di.generic.singleton
import app.billing3.ActivityProvider2
import org.kodein.di.generic.instance

internal val commonModule = Kodein.Module(
    name = "commonModule"
) {
    // Built eagerly, so the tracker is registered when the container is created, before activities
    // resume.
    bind<ActivityProvider>() with eagerSingleton {
        val activityTracker: ActivityTracker = ActivityTracker()
        val application: Application = instance()

        // Without this registration, onActivityResumed never fires and activity stays null.
        application.registerActivityLifecycleCallbacks(activityTracker)

        activityTracker
    }

    // The current activity, for the Java callers that ask ActivityProvider2 (the exit dialog, rate-us).
    bind<ActivityProvider2>() with singleton {
        val activityProvider: ActivityProvider = instance()
        // The lambda reads the tracker when it is invoked, not at binding time.
        ActivityProvider2 { activityProvider.activity }
    }
}
