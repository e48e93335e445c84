/*
 * Merges the main activity's lifecycle with that of the app's other activities into one app-level
 * stream of create, start, stop and destroy. Main-activity events reach one relay through a
 * LifecycleObserver. Events from the other activities, minus two excluded screens, reach a second
 * relay through ActivityLifecycleCallbacks, and that relay keeps only the latest of them.
 * lifecycleEvents combines both relays through mapLifecycle and emits nothing until register has
 * been called.
 */
package com.dradario.djit

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.rxkotlin.Observables

class ApplicationLifecycleEvents {

    /**
     * Both classes are looked up by name when this object is built, so construction throws
     * ClassNotFoundException if either is missing.
     */
    private val privacySettingsActivityClass: Class<*> =
        Class.forName("com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity")
    private val authActivityClass: Class<*> = Class.forName("com.dropbox.core.android.AuthActivity")
    /**
     * Has no initial value, so combineLatest waits for the main activity's first event.
     */
    private val mainActivityEventsRelay: BehaviorRelay<Lifecycle.Event> = BehaviorRelay.create()
    /**
     * ON_ANY is the idle value, meaning no other activity is active, and it is restored after each
     * destroy.
     */
    private val adEventsRelay: BehaviorRelay<Lifecycle.Event> = BehaviorRelay.createDefault(Lifecycle.Event.ON_ANY)

    /**
     * Main ON_RESUME and ON_PAUSE always map to ON_ANY, which is dropped, and repeats are
     * collapsed, so subscribers see only changes among create, start, stop and destroy.
     */
    val lifecycleEvents = Observables.combineLatest(mainActivityEventsRelay, adEventsRelay)
        .map(this::mapLifecycle)
        .filter { it != Lifecycle.Event.ON_ANY }
        .distinctUntilChanged()

    init {
        adEventsRelay
            .filter { it == Lifecycle.Event.ON_DESTROY || it == Lifecycle.Event.ON_ANY }
            .map { true }
            .distinctUntilChanged()
    }

    fun isEvent(event: Lifecycle.Event, vararg events: Lifecycle.Event): Boolean = events.any { it == event }

    /**
     * True while the other activities' latest event is create, start or resume. It emits false at
     * once for the initial ON_ANY and drops repeats.
     */
    val adActiveEvents = adEventsRelay.map(this::mapAdActive).distinctUntilChanged()

    /**
     * While this is null, no activity counts in ActivityCallbacks, because the null-safe check
     * yields null rather than false.
     */
    var trackedActivityClass: Class<out Activity>? = null

    private val stopEvents = lifecycleEvents.filter { it == Lifecycle.Event.ON_STOP }

    /**
     * Follows the main activity's lifecycle and, apart from it, every activity of the application.
     */
    fun register(mainActivity: AppCompatActivity) {
        trackedActivityClass = mainActivity.javaClass
        // A newly added observer is replayed the events up to the activity's current state, so
        // registering during onCreate still delivers ON_CREATE.
        mainActivity.lifecycle.addObserver(lifecycleObserver)
        // Removing before adding keeps a single registration when register runs again for a
        // recreated main activity.
        mainActivity.application.unregisterActivityLifecycleCallbacks(activityCallbacks)
        mainActivity.application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    /**
     * Main create and destroy win outright, and any other pair not matched below maps to ON_ANY.
     * Example: main started emits ON_START. Another activity then opens on top, and its create,
     * start and resume plus the main stop all give ON_ANY and are dropped, so the stream stays
     * ON_START. Leaving the app then gives ad ON_STOP with main ON_STOP, which maps to ON_STOP.
     */
    private fun mapLifecycle(pair: Pair<Lifecycle.Event, Lifecycle.Event>): Lifecycle.Event {
        val (mainActivity, ad) = pair
        return when {
            isEvent(mainActivity, Lifecycle.Event.ON_CREATE) -> {
                Lifecycle.Event.ON_CREATE
            }
            isEvent(mainActivity, Lifecycle.Event.ON_DESTROY) -> {
                Lifecycle.Event.ON_DESTROY
            }
            isEvent(mainActivity, Lifecycle.Event.ON_START) && isEvent(ad, Lifecycle.Event.ON_ANY, Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME) -> {
                Lifecycle.Event.ON_START
            }
            isEvent(mainActivity, Lifecycle.Event.ON_STOP) && isEvent(ad, Lifecycle.Event.ON_ANY, Lifecycle.Event.ON_STOP) -> {
                Lifecycle.Event.ON_STOP
            }
            isEvent(mainActivity, Lifecycle.Event.ON_STOP) && isEvent(ad, Lifecycle.Event.ON_START) -> {
                Lifecycle.Event.ON_START
            }
            else -> Lifecycle.Event.ON_ANY
        }
    }

    private fun mapAdActive(ad: Lifecycle.Event): Boolean {
        return isEvent(ad, Lifecycle.Event.ON_CREATE) || isEvent(ad, Lifecycle.Event.ON_START) || isEvent(ad, Lifecycle.Event.ON_RESUME)
    }

    /**
     * Forwards each main-activity event into mainActivityEventsRelay. ON_ANY is never sent from
     * here.
     */
    private val lifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        private fun onCreate() {
            mainActivityEventsRelay.accept(Lifecycle.Event.ON_CREATE)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private fun onStart() {
            mainActivityEventsRelay.accept(Lifecycle.Event.ON_START)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        private fun onResume() {
            mainActivityEventsRelay.accept(Lifecycle.Event.ON_RESUME)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        private fun onPause() {
            mainActivityEventsRelay.accept(Lifecycle.Event.ON_PAUSE)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private fun onStop() {
            mainActivityEventsRelay.accept(Lifecycle.Event.ON_STOP)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        private fun onDestroy() {
            mainActivityEventsRelay.accept(Lifecycle.Event.ON_DESTROY)
        }
    }

    private val activityCallbacks = ActivityCallbacks()

    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        // Only activities other than the tracked one, the privacy settings and the Dropbox auth screen count.
        fun Activity.isTrackedActivity(): Boolean =
            trackedActivityClass?.isInstance(this) == false &&
                    !privacySettingsActivityClass.isInstance(this) &&
                    !authActivityClass.isInstance(this)

        override fun onActivityCreated(activity: Activity, p1: Bundle?) {
            if (activity.isTrackedActivity()) {
                adEventsRelay.accept(Lifecycle.Event.ON_CREATE)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity.isTrackedActivity()) {
                adEventsRelay.accept(Lifecycle.Event.ON_DESTROY)
                // ON_ANY follows so the relay ends at its idle value, which both mappers read as
                // no other activity active.
                adEventsRelay.accept(Lifecycle.Event.ON_ANY)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (activity.isTrackedActivity()) {
                adEventsRelay.accept(Lifecycle.Event.ON_PAUSE)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity.isTrackedActivity()) {
                adEventsRelay.accept(Lifecycle.Event.ON_RESUME)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, p1: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
            if (activity.isTrackedActivity()) {
                adEventsRelay.accept(Lifecycle.Event.ON_START)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (activity.isTrackedActivity()) {
                adEventsRelay.accept(Lifecycle.Event.ON_STOP)
            }
        }
    }
}
