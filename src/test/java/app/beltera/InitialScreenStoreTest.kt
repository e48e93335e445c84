/*
 * Tests InitialScreenStore.loadBelteRa with every feature it needs built from AnsweringFeature, a
 * Feature that records each wish and sends fixed news through a ReplaySubject. Most answers are
 * fixed; only hasPremium and the notification id change between cases. The PromoFeature delegates
 * to the shared schedule field, so the cases can read which PromoAction wishes the store sent.
 * Without premium, a notification's type id makes Idle the first screen, and the reminder update
 * carries the install time. With premium, the result is just Closed, it is cached, and no reminder
 * is sent.
 */
package app.beltera

import android.app.Application
import app.academy.promo.start.ShouldStartAcademyEffect
import app.academy.promo.start.ShouldStartAcademyWithTopicsStore
import app.academy.welcome.effect.ShouldShowWelcomeAcademyEffect
import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeature
import app.cache.status.ShouldShowFeature
import app.cache.status.ShouldShowNews
import app.interstitial.launch.ShouldShowInterstitialOnLaunchFeature
import app.interstitial.launch.ShouldShowInterstitialOnLaunchState
import app.level.choice.ShouldShowChooseLevelEffect
import app.notification.NotificationType
import app.notification.promo.PromoAction
import app.notification.promo.PromoFeature
import app.notification.promo.PromoState
import app.onboarding.model.OnboardingModel
import app.onboarding.model.ShouldShowOnboardingEvent
import app.onboarding.model.ShouldShowOnboardingFeature
import app.paywall.visibility.ShouldShowOnLaunchNews
import app.paywall.visibility.ShouldShowOnLaunchStore
import app.premium.offer.OfferPlacement
import app.promo.config.model.OnboardingContentType
import app.promo.config.model.OnboardingType
import app.promo.gallery.feature.ShouldShowAppsGalleryNews
import app.promo.gallery.feature.ShouldShowAppsGalleryStore
import app.purchase.premium.GetHasPremiumFeature
import app.purchase.premium.GetHasPremiumState
import app.quiz.promo.PromoQuizEvent
import app.quiz.promo.PromoQuizMvi
import app.signin.state.ShouldShowTutorialFeature
import app.signin.state.ShouldShowTutorialNews
import com.badoo.mvicore.feature.Feature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.subjects.ReplaySubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import s.a.h.w1.tutorialpopup.TutorialPopupFeature

/**
 * The first screen that the start-up decides, from the answers of the features it asks: a push
 * offer opened from a notification comes before the on-launch paywall, unless the user is premium.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitialScreenStoreTest {

    /**
     * A feature that answers each wish with the news reply gives, and whose state is current.
     */
    private class AnsweringFeature<W : Any, S : Any, N : Any>(
        private val current: S?,
        private val reply: (W) -> N?
    ) : Feature<W, S, N> {
        /**
         * Public so that the cases can assert which wishes the store sent, in order.
         */
        val wishes = mutableListOf<W>()
        /**
         * A ReplaySubject keeps every reply, so news sent before the store subscribes to news
         * still reaches it.
         */
        private val replies = ReplaySubject.create<N>()
        override val news: ObservableSource<N> = replies
        /**
         * Throws a NullPointerException when current is null; here only the premium feature and
         * schedule have a state.
         */
        override val state: S get() = current!!
        override fun accept(wish: W) {
            wishes += wish
            // A null reply sends no news, as with the premium feature and the tutorial popup,
            // which never answer.
            reply(wish)?.let(replies::onNext)
        }
        override fun subscribe(observer: Observer<in S>) {
            (current?.let { Observable.just(it) } ?: Observable.empty()).subscribe(observer)
        }
        override fun dispose() {}
        override fun isDisposed() = false
    }

    /**
     * A field rather than one built per store, so a case can read its wishes after loadBelteRa;
     * JUnit's new instance for each test gives each case an empty list. It answers every action
     * with PromoIdleState.
     */
    private val schedule = AnsweringFeature<PromoAction, Unit, PromoState>(Unit) { PromoState.PromoIdleState }

    /**
     * Each feature interface is met by an object that delegates Feature to an AnsweringFeature;
     * the on-launch paywall is the only feature that answers Success(true), and onboarding answers
     * Success with a model.
     */
    private fun store(hasPremium: Boolean, notificationId: String?) = InitialScreenStore(
        notificationId,
        object : ShouldShowOnboardingFeature, Feature<app.onboarding.model.ShouldShowOnboardingAction, app.onboarding.model.ShouldShowOnboardingState, ShouldShowOnboardingEvent> by AnsweringFeature(null, {
            ShouldShowOnboardingEvent.Success(
                OnboardingModel(false, OnboardingContentType.VideoContentType, OnboardingType.SIMPLE, false, "", 0L, false, OfferPlacement.ONBOARDING, false, "")
            )
        }) {},
        object : PromoQuizMvi, Feature<app.quiz.promo.PromoQuizAction, app.quiz.promo.ShouldShowQuizState, PromoQuizEvent> by AnsweringFeature(null, { PromoQuizEvent.Success(false) }) {},
        object : ShouldShowTutorialFeature, Feature<app.signin.state.ShouldShowTutorialAction, app.signin.state.ShouldShowTutorialState, ShouldShowTutorialNews> by AnsweringFeature(null, { ShouldShowTutorialNews.Success(false) }) {},
        object : ShouldShowOnLaunchStore, Feature<app.paywall.visibility.ShouldShowOnLaunchAction, app.paywall.visibility.ShouldShowOnLaunchState, ShouldShowOnLaunchNews> by AnsweringFeature(null, { ShouldShowOnLaunchNews.Success(true) }) {},
        object : ShouldShowFeature, Feature<app.cache.status.ShouldShowIntent, app.cache.status.ShouldShowSpecialOfferState, ShouldShowNews> by AnsweringFeature(null, { ShouldShowNews.Success(false) }) {},
        object : GetHasPremiumFeature, Feature<Nothing, GetHasPremiumState, Nothing> by AnsweringFeature<Nothing, GetHasPremiumState, Nothing>(GetHasPremiumState(hasPremium), { null }) {},
        object : ShouldShowAppsGalleryStore, Feature<Unit, app.promo.gallery.feature.ShouldShowAppsGalleryState, ShouldShowAppsGalleryNews> by AnsweringFeature(null, { ShouldShowAppsGalleryNews.Success(false) }) {},
        FIRST_INSTALL_TIME,
        object : PromoFeature, Feature<PromoAction, Unit, PromoState> by schedule {},
        object : ShouldShowInterstitialOnLaunchFeature, Feature<Unit, Unit, ShouldShowInterstitialOnLaunchState> by AnsweringFeature(null, { ShouldShowInterstitialOnLaunchState.Success(false) }) {},
        object : app.level.choice.ShouldShowFeature, Feature<Unit, Unit, ShouldShowChooseLevelEffect> by AnsweringFeature(null, { ShouldShowChooseLevelEffect.Complete(false) }) {},
        object : TutorialPopupFeature, Feature<Unit, Unit, s.a.h.w1.tutorialpopup.TutorialPopupEffect> by AnsweringFeature(null, { null }) {},
        object : ShouldShowWelcomeAcademyFeature, Feature<Unit, Unit, ShouldShowWelcomeAcademyEffect> by AnsweringFeature(null, { ShouldShowWelcomeAcademyEffect.Complete(false, 0L) }) {},
        object : ShouldStartAcademyWithTopicsStore, Feature<Unit, Unit, ShouldStartAcademyEffect> by AnsweringFeature(null, { ShouldStartAcademyEffect.Complete(false) }) {}
    )

    @Test
    fun aPushOfferFromTheNotificationComesBeforeTheOnLaunchPaywall() {
        // The notification id is the PurchaseCancelTag type id as a string; blockingGet waits for
        // the store's single result.
        val screens = store(hasPremium = false, notificationId = NotificationType.PurchaseCancelTag.typeId.toString())
            .loadBelteRa().blockingGet()

        // Only the first screen is checked, so the screens that follow Idle can change without
        // breaking this case.
        assertEquals(OnboardingState.Idle, screens.first())
        // Users without premium get their reminders scheduled from the install time first.
        assertEquals(listOf<PromoAction>(PromoAction.Update(FIRST_INSTALL_TIME)), schedule.wishes)
    }

    @Test
    fun aPremiumUserGetsTheOnLaunchScreenWhateverTheNotification() {
        val store = store(hasPremium = true, notificationId = NotificationType.PurchaseCancelTag.typeId.toString())
        // The same notification id as in the first case, so only the premium state differs.
        val screens = store.loadBelteRa().blockingGet()

        assertEquals(listOf<OnboardingState>(OnboardingState.Closed), screens)
        // cachedBelteRa has to hold the same list that loadBelteRa returned.
        assertEquals(screens, store.cachedBelteRa.value)
        // A premium user gets no PromoAction at all, not even the install-time update.
        assertEquals(emptyList<PromoAction>(), schedule.wishes)
    }

    private companion object {
        /**
         * Handed to the store unchanged and expected back unchanged in PromoAction.Update.
         */
        const val FIRST_INSTALL_TIME = 1_600_000_000_000L
    }
}
