/*
 * Gathers the onboarding flow's collaborators into one holder: feature stores, analytics loggers,
 * user-property setters, a connectivity observer, an IO scheduler and two binders. It also keeps
 * one mutable slot for an Rx subscription. The class has no behaviour beyond storing references,
 * so the order in which they are used is set by the code that reads them. ReaskPopupToggleHandler
 * is one such reader: it takes this holder and forwards visibility changes to
 * setInternetConnectionAmplitudeUserPropertyRepository.
 */
package app.beltera

import app.academy.promo.start.ShouldStartAcademyWithTopicsStore
import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeature
import app.ads.check.SpecialAmplitudeFeature
import app.analytics.amplitude2.PromoAmplitudeLogger
import app.analytics.consent.ConsentStore
import app.analytics.listener.SelectionListener
import app.analytics.logging2.LoggingStore
import app.analytics.onboarding.OnboardingTracker
import app.cache.status.ShouldShowFeature
import app.level.choice.ShouldShowFeature as ShouldShowChooseLevelFeature
import app.consent.support.SupportContract
import app.core.ConnectivityObserver
import app.flags.TutorialState
import app.inapp.launch.LaunchInAppFeature
import app.inapp.webinfo.GetWebInfoUpdatedFeature
import app.interstitial.launch.ShouldShowInterstitialOnLaunchFeature
import app.launch.analytics.LaunchConfigManagerAnalyticsFeature
import app.library.dropbox.ProcessOldTracksStore
import app.library.segments.UpdateDjTracksFeature
import app.login.model.LoginStore
import app.metrics.counters.Resettable
import app.metrics.listeners.VisibilityListener
import app.notification.promo.PromoFeature
import app.onboarding.model.ShouldShowOnboardingFeature
import app.paywall.visibility.ShouldShowOnLaunchStore
import app.premium.flow.OpenConsentIfNeededFeature
import app.premium.interstitial.emitter.InterstitialFeature
import app.promo.gallery.feature.ShouldShowAppsGalleryStore
import app.promo.rateus.state.RateUsStore
import app.purchase.premium.GetHasPremiumFeature
import app.quiz.promo.PromoQuizMvi
import app.signin.state.ShouldShowTutorialFeature
import app.sync.gate.WelcomeLoginFeature
import s.a.h.w1.tutorialpopup.TutorialPopupFeature
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

internal class OnboardingFeatures(
    val binder: s.f.a.e.b,
    val viewBinder: s.f.a.e.b,
    val updateDjTracksFeature: UpdateDjTracksFeature,
    val processOldTracksFeature: ProcessOldTracksStore,
    val startInAppFeature: LaunchInAppFeature,
    val shouldShowOnboardingFeature: ShouldShowOnboardingFeature,
    val startPromoLibFeature: RateUsStore,
    @JvmField
    val controllerAnalytics: OnboardingTracker,
    val analyticsConsentFeature: ConsentStore,
    val openConsentIfNeededFeature: OpenConsentIfNeededFeature,
    val openingSupportFromConsentFeature: SupportContract,
    @JvmField
    val launchConfigManagerAnalyticsFeature: LaunchConfigManagerAnalyticsFeature,
    val shouldShowQuizFeature: PromoQuizMvi,
    val shouldShowTutorialFeature: ShouldShowTutorialFeature,
    val startCommonEventsFeature: LoggingStore,
    val shouldShowOnLaunchFeature: ShouldShowOnLaunchStore,
    val shouldShowSpecialOfferFeature: ShouldShowFeature,
    val getHasPremiumFeature: GetHasPremiumFeature,
    val shouldShowAppsGalleryFeature: ShouldShowAppsGalleryStore,
    val scheduleNotificationFeature: PromoFeature,
    val specialAmplitudeEventsFeature: SpecialAmplitudeFeature,
    @JvmField
    val specialAmplitudeAnalytics: PromoAmplitudeLogger,
    val shouldShowInterstitialOnLaunchFeature: ShouldShowInterstitialOnLaunchFeature,
    @JvmField
    val showOnLaunchInterstitialFeature: InterstitialFeature,
    val shouldShowWelcomeAcademyPopupFeature: ShouldShowWelcomeAcademyFeature,
    @JvmField
    val controllerEventRepository: TutorialState,
    @JvmField
    val getWebInfoUpdatedFeature: GetWebInfoUpdatedFeature,
    val shouldShowWelcomeLoginFeature: WelcomeLoginFeature,
    val loginFeature: LoginStore,
    @JvmField
    val setInstallDateAmplitudeUserPropertyRepository: Resettable,
    val setInternetConnectionAmplitudeUserPropertyRepository: VisibilityListener,
    @JvmField
    val setConfigSegmentAmplitudeUserPropertyRepository: SelectionListener,
    val shouldStartAcademyWithTopicsFeature: ShouldStartAcademyWithTopicsStore,
    val shouldShowChooseLevelFeature: ShouldShowChooseLevelFeature,
    val connectivityRepository: ConnectivityObserver,
    val ioScheduler: Scheduler,
    val shouldShowTutorialPopupFeature: TutorialPopupFeature
) {
    // Starts as Disposables.disposed(), a Disposable whose isDisposed() is already true. The field
    // is therefore never null, and calling dispose() on it before a real subscription is stored
    // does nothing. Assigning a new value does not dispose the old one, so code that replaces a
    // live subscription must dispose the previous value first.
    var disposable: Disposable = Disposables.disposed()
}
