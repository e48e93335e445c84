package app.dependency

import androidx.lifecycle.Lifecycle
import app.promo.rateus.state.RateUsStore
import app.academy.promo.start.ShouldStartAcademyWithTopicsStore
import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeature
import app.login.model.LoginStore
import app.inapp.webinfo.GetWebInfoUpdatedFeature
import app.ads.check.SpecialAmplitudeFeature
import app.analytics.amplitude2.PromoAmplitudeLogger
import app.metrics.counters.Resettable
import app.analytics.onboarding.OnboardingTracker
import app.analytics.consent.ConsentStore
import app.analytics.logging2.LoggingStore
import app.analytics.listener.SelectionListener
import app.metrics.listeners.VisibilityListener
import app.dj.main.cache.status.feature.ShouldShowFeature
import app.premium.flow.OpenConsentIfNeededFeature
import app.consent.support.SupportContract
import app.core.ConnectivityObserver
import app.library.dropbox.ProcessOldTracksStore
import app.flags.TutorialState
import app.promo.gallery.feature.ShouldShowAppsGalleryStore
import app.beltera.OnboardingFeatures
import app.premium.interstitial.emitter.InterstitialFeature
import app.interstitial.launch.ShouldShowInterstitialOnLaunchFeature
import app.launch.analytics.LaunchConfigManagerAnalyticsFeature
import app.library.segments.UpdateDjTracksFeature
import app.notification.promo.PromoFeature
import app.onboarding.model.ShouldShowOnboardingFeature
import app.paywall.visibility.ShouldShowOnLaunchStore
import app.purchase.premium.GetHasPremiumFeature
import app.inapp.launch.LaunchInAppFeature
import app.sync.gate.WelcomeLoginFeature
import app.quiz.promo.PromoQuizMvi
import app.signin.state.ShouldShowTutorialFeature
import s.a.h.w1.tutorialpopup.TutorialPopupFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import r.a.a.a_2
import r.a.a.r0.c
import x.a.v_2

/**
 * As a (c, Lifecycle) -> OnboardingFeatures function it can be passed wherever such a function is
 * expected. Every invoke builds new Binders for the lifecycle it is given.
 */
object BinderDependencyFactory : (c, Lifecycle) -> OnboardingFeatures {

    /**
     * If a lookup returns null or an object of another type, its `as` cast throws. A missing or
     * wrong binding therefore fails here, before OnboardingFeatures is built.
     */
    override fun invoke(factory: c, lifecycle: Lifecycle): OnboardingFeatures {

        // Bindings on this binder connect at ON_CREATE and are disposed at ON_DESTROY.
        val createDestroyBinder = Binder(
            CreateDestroyBinderLifecycle(lifecycle)
        )

        // Bindings on this binder connect at ON_START and disconnect at ON_STOP. They reconnect
        // after every restart, so they stay inactive while the lifecycle is stopped.
        val startStopBinder = Binder(
            StartStopBinderLifecycle(lifecycle)
        )

        // Each dependency is looked up in the direct container by the type token of its reference class
        val updateDjTracksFeature = factory.c().b(a_2.a(ReaskPopupModelRef().a), null) as UpdateDjTracksFeature

        // The reference class name does not match the resolved type; for example, QuizTypeRef
        // yields ProcessOldTracksStore. Only the cast states the expected type, so change a ref
        // and its cast together.
        val processOldTracksStore = factory.c().b(a_2.a(QuizTypeRef().a), null) as ProcessOldTracksStore

        val launchInAppFeature = factory.c().b(a_2.a(NotificationTypeRef().a), null) as LaunchInAppFeature

        val shouldShowOnboardingFeature =
            factory.c().b(a_2.a(LessonTypeRef().a), null) as ShouldShowOnboardingFeature

        val rateUsStore = factory.c().b(a_2.a(SyncTypeRef().a), null) as RateUsStore

        val onboardingTracker = factory.c().b(a_2.a(CacheTypeRef().a), null) as OnboardingTracker

        val consentStore = factory.c().b(a_2.a(AlertTypeRef().a), null) as ConsentStore

        val openConsentIfNeededFeature =
            factory.c().b(a_2.a(ReminderTypeRef().a), null) as OpenConsentIfNeededFeature

        val supportContract = factory.c().b(a_2.a(ExportTypeRef().a), null) as SupportContract

        val promoQuizMvi = factory.c().b(a_2.a(PlayerTypeRef().a), null) as PromoQuizMvi

        val shouldShowTutorialFeature =
            factory.c().b(a_2.a(DownloadTypeRef().a), null) as ShouldShowTutorialFeature

        val launchConfigManagerAnalyticsFeature =
            factory.c().b(a_2.a(CardTypeRef().a), null) as LaunchConfigManagerAnalyticsFeature

        val loggingStore = factory.c().b(a_2.a(GroupTypeRef().a), null) as LoggingStore

        val shouldShowOnLaunchStore = factory.c().b(a_2.a(FilterTypeRef().a), null) as ShouldShowOnLaunchStore

        val shouldShowCacheStatusFeature = factory.c().b(a_2.a(LayoutTypeRef().a), null) as ShouldShowFeature

        val getHasPremiumFeature = factory.c().b(a_2.a(ThemeTypeRef().a), null) as GetHasPremiumFeature

        val shouldShowAppsGalleryStore =
            factory.c().b(a_2.a(ChartTypeRef().a), null) as ShouldShowAppsGalleryStore

        val promoFeature = factory.c().b(a_2.a(HistoryTypeRef().a), null) as PromoFeature

        val promoAmplitudeLogger = factory.c().b(a_2.a(EntityKey().a), null) as PromoAmplitudeLogger

        val specialAmplitudeFeature = factory.c().b(a_2.a(SettingsRef().a), null) as SpecialAmplitudeFeature

        val shouldShowInterstitialOnLaunchFeature =
            factory.c().b(a_2.a(SubscriptionRef().a), null) as ShouldShowInterstitialOnLaunchFeature

        val interstitialFeature = factory.c().b(a_2.a(PurchaseRef().a), null) as InterstitialFeature

        val shouldShowWelcomeAcademyFeature =
            factory.c().b(a_2.a(TrackRef().a), null) as ShouldShowWelcomeAcademyFeature

        val tutorialState = factory.c().b(a_2.a(WalletRef().a), null) as TutorialState

        val getWebInfoUpdatedFeature = factory.c().b(a_2.a(QueueRef().a), null) as GetWebInfoUpdatedFeature

        val welcomeLoginFeature = factory.c().b(a_2.a(ArtistRef().a), null) as WelcomeLoginFeature

        val loginStore = factory.c().b(a_2.a(MixerRef().a), null) as LoginStore

        val resettable = factory.c().b(a_2.a(EffectsRef().a), null) as Resettable

        val visibilityListener = factory.c().b(a_2.a(ReportTypeRef().a), null) as VisibilityListener

        val selectionListener = factory.c().b(a_2.a(BadgeTypeRef().a), null) as SelectionListener

        val shouldStartAcademyWithTopicsStore =
            factory.c().b(a_2.a(ChatTypeRef().a), null) as ShouldStartAcademyWithTopicsStore

        // This uses the full package name because the imported ShouldShowFeature is the
        // cache-status one from a different package. The two types share a simple name.
        val shouldShowLevelChoiceFeature =
            factory.c().b(a_2.a(ScoreTypeRef().a), null) as app.dj.main.level.choice.feature.ShouldShowFeature

        val connectivityObserver = factory.c().b(a_2.a(SettingsTypeRef().a), null) as ConnectivityObserver

        // Bound under the "io" tag
        val ioDispatcher = factory.c().b(a_2.a(IoSchedulerTypeRef().a), "io") as v_2

        val tutorialPopupFeature = factory.c().b(a_2.a(TrackTypeRef().a), null) as TutorialPopupFeature

        // The arguments are positional, so they bind to the OnboardingFeatures parameters in their
        // order, not in lookup order. For example, launchConfigManagerAnalyticsFeature comes
        // before promoQuizMvi here, and welcomeLoginFeature comes before getWebInfoUpdatedFeature.
        // Reordering these lines can silently mismatch arguments of compatible types.
        return OnboardingFeatures(
            createDestroyBinder,
            startStopBinder,
            updateDjTracksFeature,
            processOldTracksStore,
            launchInAppFeature,
            shouldShowOnboardingFeature,
            rateUsStore,
            onboardingTracker,
            consentStore,
            openConsentIfNeededFeature,
            supportContract,
            launchConfigManagerAnalyticsFeature,
            promoQuizMvi,
            shouldShowTutorialFeature,
            loggingStore,
            shouldShowOnLaunchStore,
            shouldShowCacheStatusFeature,
            getHasPremiumFeature,
            shouldShowAppsGalleryStore,
            promoFeature,
            specialAmplitudeFeature,
            promoAmplitudeLogger,
            shouldShowInterstitialOnLaunchFeature,
            interstitialFeature,
            shouldShowWelcomeAcademyFeature,
            tutorialState,
            welcomeLoginFeature,
            getWebInfoUpdatedFeature,
            loginStore,
            resettable,
            visibilityListener,
            selectionListener,
            shouldStartAcademyWithTopicsStore,
            shouldShowLevelChoiceFeature,
            connectivityObserver,
            ioDispatcher,
            tutorialPopupFeature
        )
    }
}
