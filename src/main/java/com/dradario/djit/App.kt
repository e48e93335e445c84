package com.dradario.djit

import android.app.Application
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import app.analytics.logging.EventLogger
import app.analytics.messaging.LoggerProvider
import com.dradario.djit.academy.academyModule
import com.dradario.djit.ads.advtModule
import com.dradario.djit.amplitude.specialAmplitudeModule
import com.dradario.djit.analytics.analyticsModule
import com.dradario.djit.audio.audioModule
import com.dradario.djit.chooselevel.chooseLevelModule
import com.dradario.djit.common.commonModule
import com.dradario.djit.consent.consentModule
import com.dradario.djit.core.coreModule
import com.dradario.djit.data.dataModule
import com.dradario.djit.defaulttrack.defaultTrackModule
import com.dradario.djit.cynomex.cynoMexModule
import com.dradario.djit.drive.driveTrackModule
import com.dradario.djit.dropbox.dropBoxTrackModule
import com.dradario.djit.ffmpeg.ffmpegModule
import com.dradario.djit.gallery.galleryAppsModule
import com.dradario.djit.inapp.inAppModule
import com.dradario.djit.launch.onLaunchModule
import com.dradario.djit.library.trackLibraryModule
import com.dradario.djit.localnotification.localNotificationModule
import com.dradario.djit.localtrack.localTrackModule
import com.dradario.djit.notification.notificationModule
import com.dradario.djit.onboarding.onboardingModule
import com.dradario.djit.practice.practiceModule
import com.dradario.djit.promo.promoModule
import com.dradario.djit.screens.screensModule
import com.dradario.djit.search.searchTracksModule
import com.dradario.djit.sorting.sortTracksModule
import com.dradario.djit.specialoffer.specialOfferModule
import com.dradario.djit.subscription.subscriptionModule
import com.dradario.djit.zallatix.zallatixModule
import com.dradario.djit.support.contactSupportModule
import com.dradario.djit.survey.surveyModule
import com.dradario.djit.tidal.tidalModule
import com.dradario.djit.track.trackModule
import com.dradario.djit.tracking.trackingModule
import com.dradario.djit.tutorial.tutorialModule
import com.dradario.djit.tutorialpopup.tutorialPopupModule
import com.dradario.djit.ui.uiModule
import com.dradario.djit.unsubscribepush.DjUnsubscribeEventManager
import com.dradario.djit.unsubscribepush.unsubscribeEventsModule
import com.dradario.djit.youtube.youtubeModule
import com.dradario.quiz.quizModule
import com.dradario.rateus.rateUsModule
import com.dradario.rewarded.rewardedModule
import app.lifecycle4.ActivityLifecycleAdapter
import session.tracker.SessionNumberForwarder
import session.tracker.SessionTracker
import com.dradario.session.manager.UserSessionManager
import app.unsubscribe.events.UnsubscribeEvents
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import io.reactivex.functions.Consumer
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Application entry point: builds the dependency container and, in onCreate, sets up crash
 * reporting, push, ad revenue, session tracking and unsubscribe events.
 */
class App : Application(), KodeinAware, LoggerProvider {

    /**
     * Kodein.lazy builds the container on first access to kodein, not when App is constructed. By
     * Kodein's default, a binding defined twice across these imports fails the build, since
     * overriding is not allowed here.
     */
    override val kodein by Kodein.lazy {
        import(androidXModule(this@App))

        import(commonModule)
        import(coreModule)
        import(uiModule)
        import(audioModule)
        import(zallatixModule)
        import(trackModule)
        import(analyticsModule)
        import(dataModule)
        import(inAppModule)
        import(promoModule)
        import(quizModule)
        import(onboardingModule)
        import(subscriptionModule)
        import(rateUsModule)
        import(defaultTrackModule)
        import(localTrackModule)
        import(trackLibraryModule)
        import(tidalModule)
        import(surveyModule)
        import(consentModule)
        import(contactSupportModule)
        import(driveTrackModule)
        import(dropBoxTrackModule)
        import(specialOfferModule)
        import(notificationModule)
        import(onLaunchModule)
        import(ffmpegModule)
        import(unsubscribeEventsModule)
        import(cynoMexModule)
        import(tutorialModule)
        import(sortTracksModule)
        import(searchTracksModule)
        import(youtubeModule)
        import(galleryAppsModule)
        import(screensModule)
        import(localNotificationModule)
        import(specialAmplitudeModule)
        import(advtModule)
        import(rewardedModule)
        import(academyModule)
        import(practiceModule)
        import(chooseLevelModule)
        import(tutorialPopupModule)
        import(trackingModule)

        // Untagged EventLogger requests resolve to the "GLOBAL_ANALYST" binding, so they share one
        // instance with getEventLogger().
        bind<EventLogger>() with singleton {
            instance<EventLogger>(tag = "GLOBAL_ANALYST")
        }

        bind<UserSessionManager>() with singleton { UserSessionManager(instance(), instance()) }
    }

    /**
     * These delegates resolve on first read, which happens in onCreate, so the container is built
     * there.
     */
    private val userSessionManager: UserSessionManager by instance()
    private val unsubscribeEventManager: DjUnsubscribeEventManager by instance()
    private val djItOnesignalNotificationOpenedHandler: OneSignal.OSNotificationOpenedHandler by instance()

    override fun getEventLogger(): EventLogger {
        return kodein.direct.instance(tag = "GLOBAL_ANALYST")
    }

    override fun onCreate() {
        // super.onCreate runs before any setup below.
        super.onCreate()

        // Turns Crashlytics data collection on and stores the choice.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // OneSignal setup, starting with the handler for opened notifications.
        val notificationOpenedHandler = djItOnesignalNotificationOpenedHandler
        // The opened handler is stored before OneSignal.initWithContext(this) runs below.
        OneSignal.setNotificationOpenedHandler(notificationOpenedHandler)

        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        OneSignal.initWithContext(this)

        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        // Application.onCreate runs once per process, so ad revenue tracking is initialized once
        // per process.
        val appsFlyerAdRevenue = AppsFlyerAdRevenue.Builder(this).build()
        AppsFlyerAdRevenue.initialize(appsFlyerAdRevenue)

        // Installs the app's global handler.
        x.a.b0.b.a_2.a = Consumer<Throwable> { }

        // Inside this block, sessionStorage, sessionSettings and application come from
        // userSessionManager, and SessionNumberForwarder receives the manager, not App.
        with(userSessionManager) {
            val lifecycleCallbacks = ActivityLifecycleAdapter(
                SessionTracker(
                    sessionStorage,
                    sessionSettings,
                    SessionNumberForwarder(this)
                )
            )
            // Registering here, before any activity is created, lets the tracker see every
            // activity from the first one on.
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }

        // Assigns the static listener and logger from the injected manager.
        with(unsubscribeEventManager) {
            UnsubscribeEvents.eventListener = eventListener
            UnsubscribeEvents.eventLogger = eventLogger
        }
    }
}
