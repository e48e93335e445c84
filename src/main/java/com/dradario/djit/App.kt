/*
 * Builds the app-wide Kodein container from the imported modules plus two local bindings, exposes
 * the tagged analytics logger, and sets up outside services and session tracking when the process
 * starts. The container is created lazily, so the injected fields resolve on their first read in
 * onCreate, after every import is in place. onCreate starts Firebase, Crashlytics, OneSignal and
 * AppsFlyer ad revenue. It then registers the session tracker for activity lifecycle events, and
 * finally hands the unsubscribe manager's listener and logger to TrackingRegistry.
 */
package com.dradario.djit

import android.app.Application
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import app.analytics.logging.EventLogger
import app.analytics.messaging.LoggerProvider
import app.academy.di.academyModule
import com.dradario.djit.ads.advtModule
import app.amplitude.di.SpecialAmplitudeModule.module as specialAmplitudeModule
import app.analytics6.analyticsModule
import app.audio.audioModule
import app.chooselevel.ChooseLevelModules.chooseLevelModule
import app.core.commonModule
import app.consent.module as consentModule
import com.dradario.djit.core.coreModule
import app.audio.thread.DataModule.dataModule
import app.track.defaults.defaultTrackModule
import app.tidal.di.CynoMexModule.cynoMexModule
import app.drive.tracks.driveTrackModule
import app.dropbox.di.dropBoxTrackModule
import app.ffmpeg.FfmpegModule as ffmpegModule
import app.gallery.galleryAppsModule
import app.di.inAppModule
import app.promo.launch.onLaunchModule
import app.library.TrackLibraryModule.trackLibraryModule
import app.notification2.returnNotificationModule as localNotificationModule
import app.localtrack.LocalTrackModule.module as localTrackModule
import app.notification.di.NotificationModule.notificationModule
import app.onboarding.OnboardingModule.module as onboardingModule
import com.dradario.djit.practice.practiceModule
import app.di.modules2.promoModule
import app.promo.di.promoConfigModule
import app.academy.practice.ScreensModule.module as screensModule
import app.search.di.searchTracksModule
import app.sorting.sortTracksModule
import app.specialoffer.specialOfferModule
import app.subscription.SubscriptionModule.subscriptionModule
import app.zallatix.zallatixModule
import app.support.ContactSupportModule.contactSupportModule
import app.survey.di2.SurveyModuleHolder.module as surveyModule
import app.di.modules.moduleKey as tidalModule
import com.dradario.djit.track.trackModule
import com.dradario.djit.tracking.trackingModule
import app.tutorial.di.tutorialModule
import app.tutorial.di2.tutorialPopupModule
import com.dradario.djit.ui.uiModule
import app.unsubscribe.events.UnsubscribeEvents as DjUnsubscribeEventManager
import app.unsubscribe.events.UnsubscribeEventsModule as unsubscribeEventsModule
import com.dradario.djit.youtube.youtubeModule
import app.quiz.di.quizModule
import app.rateus.RateUsModule.rateUsModule
import app.rewarded.RewardedModule.module as rewardedModule
import app.lifecycle3.AppLifecycleTracker as ActivityLifecycleAdapter
import session.tracker.SessionNumberForwarder
import session.tracker.SessionTracker
import session.migration.SessionNumberMigrationStrategy
import session.tracker.SessionManager as UserSessionManager
import app.tracking.registry.TrackingRegistry
import com.google.firebase.FirebaseApp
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

class App : Application(), KodeinAware, LoggerProvider {

    /**
     * Kodein.lazy builds the container on first access to kodein rather than at construction, so
     * this@App is already a working Application when androidXModule receives it. Any type
     * requested below must be bound by one of these imports or the two binds, or its lookup fails
     * at that access.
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
        import(promoConfigModule)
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

        // Makes the untagged EventLogger resolve to the one bound under the GLOBAL_ANALYST tag,
        // which one of the imported modules must provide. Because it is a singleton, the lookup
        // runs once.
        bind<EventLogger>() with singleton {
            instance<EventLogger>(tag = "GLOBAL_ANALYST")
        }

        // Built once, on the first request, which is the userSessionManager read in onCreate. The
        // first argument is fetched by the constructor's parameter type.
        bind<UserSessionManager>() with singleton {
            // Mask 2: the default session timeout.
            UserSessionManager(instance(), 0L, SessionNumberMigrationStrategy.NoMigration.INSTANCE, 2)
        }
    }

    /**
     * Each delegate looks up its object on first read, and all three reads happen in onCreate.
     */
    private val userSessionManager: UserSessionManager by instance()
    private val unsubscribeEventManager: DjUnsubscribeEventManager by instance()
    private val djItOnesignalNotificationOpenedHandler: OneSignal.OSNotificationOpenedHandler by instance()

    /**
     * Reads the GLOBAL_ANALYST binding straight from the container on each call, the same binding
     * the untagged EventLogger forwards to.
     */
    override fun getLogger(): EventLogger {
        return kodein.direct.instance(tag = "GLOBAL_ANALYST")
    }

    /**
     * Application.onCreate runs before any activity of the process is created, so the lifecycle
     * callbacks registered below see the first activity. Firebase is initialised before
     * FirebaseCrashlytics.getInstance(), which depends on the default FirebaseApp.
     */
    override fun onCreate() {
        super.onCreate()

        // Firebase from the project values in res/values (what its init provider does at process start).
        FirebaseApp.initializeApp(this)

        // Turns Crashlytics data collection on and stores the choice.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // OneSignal setup, starting with the handler for opened notifications.
        val notificationOpenedHandler = djItOnesignalNotificationOpenedHandler
        // The opened handler is stored before OneSignal.initWithContext(this) runs below.
        OneSignal.setNotificationOpenedHandler(notificationOpenedHandler)

        // With true, the device's push subscription follows the system notification setting, and
        // it is set before OneSignal is initialised.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        OneSignal.initWithContext(this)

        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        val appsFlyerAdRevenue = AppsFlyerAdRevenue.Builder(this).build()
        AppsFlyerAdRevenue.initialize(appsFlyerAdRevenue)

        // Installs the app's global handler.
        x.a.b0.b.a_2.a = Consumer<Throwable> { }

        // Inside this block, sessionNumberHandler, timeoutMillis and application come from
        // userSessionManager, and SessionNumberForwarder receives the manager, not App.
        with(userSessionManager) {
            // The manager's handler, its timeout and a forwarder bound to the manager go into
            // SessionTracker. The adapter is the object Android calls for each activity lifecycle
            // event.
            val lifecycleCallbacks = ActivityLifecycleAdapter(
                SessionTracker(
                    sessionNumberHandler,
                    timeoutMillis,
                    SessionNumberForwarder(this)
                )
            )
            // Each onCreate adds one new adapter, and Android calls it for every activity until it
            // is unregistered.
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }

        // These static fields are assigned last, so any code reading them before onCreate finishes
        // sees their earlier values.
        with(unsubscribeEventManager) {
            TrackingRegistry.listener = eventListener
            TrackingRegistry.tracker = eventLogger
        }
    }
}
