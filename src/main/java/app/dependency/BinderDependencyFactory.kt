/*
 * Resolves every dependency that an OnboardingFeatures bundle needs from factory.dkodein and packs
 * them into one OnboardingFeatures value, together with two lifecycle-scoped MVICore binders. The
 * caller supplies the container holder and an Android Lifecycle. The lifecycle feeds only the two
 * binders, and every other value comes from a container lookup. Lookups run one after another in
 * source order, and each result is cast to its expected type before the final constructor call.
 * Nothing is kept between calls, so each invocation builds new binders.
 */
package app.dependency

import org.kodein.di.TT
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
import app.cache.status.ShouldShowFeature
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
import r.a.a.r0.c
import x.a.v_2

/**
 * As a function object of type (c, Lifecycle) -> OnboardingFeatures, it can be passed wherever
 * such a function is expected and called as BinderDependencyFactory(factory, lifecycle).
 */
internal object BinderDependencyFactory : (c, Lifecycle) -> OnboardingFeatures {

    /**
     * Each lookup result passes through a runtime `as` cast, which throws ClassCastException when
     * the bound value has another type, so a mismatched binding aborts the whole call before any
     * OnboardingFeatures is returned.
     */
    override fun invoke(factory: c, lifecycle: Lifecycle): OnboardingFeatures {

        // Bindings on this binder connect when the lifecycle is created and disconnect when it is
        // destroyed, as CreateDestroyBinderLifecycle defines.
        val createDestroyBinder = Binder(
            CreateDestroyBinderLifecycle(lifecycle)
        )

        // Same lifecycle with a narrower window: bindings here are active only between start and
        // stop, so they are dropped while the owner is stopped and reconnected on the next start.
        val startStopBinder = Binder(
            StartStopBinderLifecycle(lifecycle)
        )

        // Each dependency is looked up in the direct container by the type token of its reference class
        val updateDjTracksFeature = factory.dkodein.Instance(TT(ReaskPopupModelRef()), null) as UpdateDjTracksFeature

        // The reference class names do not match the cast types (QuizTypeRef here is cast to
        // ProcessOldTracksStore), so trace each line by its cast and reference class rather than
        // by the name.
        val processOldTracksStore = factory.dkodein.Instance(TT(QuizTypeRef()), null) as ProcessOldTracksStore

        val launchInAppFeature = factory.dkodein.Instance(TT(NotificationTypeRef()), null) as LaunchInAppFeature

        val shouldShowOnboardingFeature =
            factory.dkodein.Instance(TT(LessonTypeRef()), null) as ShouldShowOnboardingFeature

        val rateUsStore = factory.dkodein.Instance(TT(SyncTypeRef()), null) as RateUsStore

        val onboardingTracker = factory.dkodein.Instance(TT(CacheTypeRef()), null) as OnboardingTracker

        val consentStore = factory.dkodein.Instance(TT(AlertTypeRef()), null) as ConsentStore

        val openConsentIfNeededFeature =
            factory.dkodein.Instance(TT(ReminderTypeRef()), null) as OpenConsentIfNeededFeature

        val supportContract = factory.dkodein.Instance(TT(ExportTypeRef()), null) as SupportContract

        val promoQuizMvi = factory.dkodein.Instance(TT(PlayerTypeRef()), null) as PromoQuizMvi

        val shouldShowTutorialFeature =
            factory.dkodein.Instance(TT(DownloadTypeRef()), null) as ShouldShowTutorialFeature

        val launchConfigManagerAnalyticsFeature =
            factory.dkodein.Instance(TT(CardTypeRef()), null) as LaunchConfigManagerAnalyticsFeature

        val loggingStore = factory.dkodein.Instance(TT(GroupTypeRef()), null) as LoggingStore

        val shouldShowOnLaunchStore = factory.dkodein.Instance(TT(FilterTypeRef()), null) as ShouldShowOnLaunchStore

        val shouldShowCacheStatusFeature = factory.dkodein.Instance(TT(LayoutTypeRef()), null) as ShouldShowFeature

        val getHasPremiumFeature = factory.dkodein.Instance(TT(ThemeTypeRef()), null) as GetHasPremiumFeature

        val shouldShowAppsGalleryStore =
            factory.dkodein.Instance(TT(ChartTypeRef()), null) as ShouldShowAppsGalleryStore

        val promoFeature = factory.dkodein.Instance(TT(HistoryTypeRef()), null) as PromoFeature

        // EntityKey is declared with PromoAmplitudeLogger as its generic argument, which matches
        // the cast on this line.
        val promoAmplitudeLogger = factory.dkodein.Instance(TT(EntityKey()), null) as PromoAmplitudeLogger

        val specialAmplitudeFeature = factory.dkodein.Instance(TT(SettingsRef()), null) as SpecialAmplitudeFeature

        val shouldShowInterstitialOnLaunchFeature =
            factory.dkodein.Instance(TT(SubscriptionRef()), null) as ShouldShowInterstitialOnLaunchFeature

        val interstitialFeature = factory.dkodein.Instance(TT(PurchaseRef()), null) as InterstitialFeature

        val shouldShowWelcomeAcademyFeature =
            factory.dkodein.Instance(TT(TrackRef()), null) as ShouldShowWelcomeAcademyFeature

        val tutorialState = factory.dkodein.Instance(TT(WalletRef()), null) as TutorialState

        val getWebInfoUpdatedFeature = factory.dkodein.Instance(TT(QueueRef()), null) as GetWebInfoUpdatedFeature

        val welcomeLoginFeature = factory.dkodein.Instance(TT(ArtistRef()), null) as WelcomeLoginFeature

        val loginStore = factory.dkodein.Instance(TT(MixerRef()), null) as LoginStore

        val resettable = factory.dkodein.Instance(TT(EffectsRef()), null) as Resettable

        val visibilityListener = factory.dkodein.Instance(TT(ReportTypeRef()), null) as VisibilityListener

        val selectionListener = factory.dkodein.Instance(TT(BadgeTypeRef()), null) as SelectionListener

        val shouldStartAcademyWithTopicsStore =
            factory.dkodein.Instance(TT(ChatTypeRef()), null) as ShouldStartAcademyWithTopicsStore

        // Two different ShouldShowFeature types are resolved in this method. This one is written
        // fully qualified because the imported simple name already means
        // app.cache.status.ShouldShowFeature, which is used for shouldShowCacheStatusFeature.
        val shouldShowLevelChoiceFeature =
            factory.dkodein.Instance(TT(ScoreTypeRef()), null) as app.level.choice.ShouldShowFeature

        val connectivityObserver = factory.dkodein.Instance(TT(SettingsTypeRef()), null) as ConnectivityObserver

        // Bound under the "io" tag
        val ioDispatcher = factory.dkodein.Instance(TT(IoSchedulerTypeRef()), "io") as v_2

        // Returns to untagged lookups: a null tag selects the binding registered without a tag for
        // this token.
        val tutorialPopupFeature = factory.dkodein.Instance(TT(TrackTypeRef()), null) as TutorialPopupFeature

        // Arguments are positional, so their order must follow OnboardingFeatures' parameter list
        // rather than the lookup order above. For example, launchConfigManagerAnalyticsFeature is
        // passed before promoQuizMvi, and specialAmplitudeFeature before promoAmplitudeLogger, the
        // reverse of how they were resolved. Swapping two arguments whose types both fit would
        // still compile and would wire the wrong dependency.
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
            getWebInfoUpdatedFeature,
            welcomeLoginFeature,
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
