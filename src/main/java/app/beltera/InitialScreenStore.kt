/*
 * Collects the answers of many start-up features into one list of onboarding states and caches the
 * latest list. loadBelteRa first checks premium status. For non-premium users it sends the promo
 * feature an Update wish and waits for that feature's first news. Only after that does it
 * subscribe to eleven single-item sources, each of which sends its feature a wish on subscribe and
 * takes that feature's first news. Single.zip hands the results, in source order, to
 * BelteRaCombiner, and each list that succeeds is pushed into cachedBelteRa.
 */
package app.beltera

import app.academy.promo.start.ShouldStartAcademyEffect as ShouldStartAcademyWithTopicsEffect
import app.academy.promo.start.ShouldStartAcademyWithTopicsStore
import app.academy.welcome.effect.ShouldShowWelcomeAcademyEffect
import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeature
import app.cache.status.ShouldShowFeature
import app.cache.status.ShouldShowNews
import app.cache.status.ShouldShowIntent
import app.interstitial.launch.ShouldShowInterstitialOnLaunchFeature
import app.interstitial.launch.ShouldShowInterstitialOnLaunchState
import app.level.choice.ShouldShowChooseLevelEffect
import app.level.choice.ShouldShowFeature as ShouldShowChooseLevelFeature
import app.notification.NotificationType
import app.notification.ScreenTarget
import app.notification.promo.PromoFeature
import app.notification.promo.PromoAction as ScheduleNotificationWish
import app.onboarding.model.ShouldShowOnboardingFeature
import app.onboarding.model.ShouldShowOnboardingEvent
import app.onboarding.model.ShouldShowOnboardingAction
import app.paywall.visibility.ShouldShowOnLaunchNews
import app.paywall.visibility.ShouldShowOnLaunchStore
import app.paywall.visibility.ShouldShowOnLaunchAction
import app.promo.gallery.feature.ShouldShowAppsGalleryNews
import app.promo.gallery.feature.ShouldShowAppsGalleryStore
import app.purchase.premium.GetHasPremiumFeature
import app.quiz.promo.PromoQuizMvi
import app.quiz.promo.PromoQuizEvent as ShouldShowQuizNews
import app.quiz.promo.PromoQuizAction as ShouldShowQuizWish
import app.signin.state.ShouldShowTutorialFeature
import app.signin.state.ShouldShowTutorialNews
import app.signin.state.ShouldShowTutorialAction as ShouldShowTutorialWish
import s.a.h.w1.tutorialpopup.TutorialPopupFeature
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each feature passed in must answer its wish with a news item of the matched Success or Complete
 * type. Every source waits for that first item with no timeout, so if a feature never emits,
 * loadBelteRa never succeeds.
 */
class InitialScreenStore(
    val notificationId: String?,
    val shouldShowOnboardingFeature: ShouldShowOnboardingFeature,
    val shouldShowQuizFeature: PromoQuizMvi,
    val shouldShowTutorialFeature: ShouldShowTutorialFeature,
    val shouldShowOnLaunchFeature: ShouldShowOnLaunchStore,
    val shouldShowSpecialOfferFeature: ShouldShowFeature,
    val getHasPremiumFeature: GetHasPremiumFeature,
    val shouldShowAppsGalleryFeature: ShouldShowAppsGalleryStore,
    @JvmField
    val firstInstallTime: Long,
    @JvmField
    val scheduleNotificationFeature: PromoFeature,
    val shouldShowInterstitialOnLaunchFeature: ShouldShowInterstitialOnLaunchFeature,
    val shouldShowChooseLevelFeature: ShouldShowChooseLevelFeature,
    val shouldShowTutorialPopupFeature: TutorialPopupFeature,
    val shouldShowWelcomeAcademyPopupFeature: ShouldShowWelcomeAcademyFeature,
    val shouldStartAcademyWithTopicsFeature: ShouldStartAcademyWithTopicsStore
) {
    /**
     * Holds the last list produced by loadBelteRa and replays it to late subscribers. A
     * BehaviorRelay never carries an error, and it is written only when a load succeeds.
     */
    @JvmField
    val cachedBelteRa = BehaviorRelay.create<List<OnboardingState>>()

    /**
     * The features under the shorter names that the start-up steps read them by.
     */
    @JvmField
    val onboardingFeature = shouldShowOnboardingFeature

    @JvmField
    val quizFeature = shouldShowQuizFeature

    @JvmField
    val tutorialFeature = shouldShowTutorialFeature

    @JvmField
    val onLaunchFeature = shouldShowOnLaunchFeature

    @JvmField
    val specialOfferFeature = shouldShowSpecialOfferFeature

    @JvmField
    val appsGalleryFeature = shouldShowAppsGalleryFeature

    @JvmField
    val interstitialOnLaunchFeature = shouldShowInterstitialOnLaunchFeature

    @JvmField
    val chooseLevelFeature = shouldShowChooseLevelFeature

    @JvmField
    val welcomeAcademyPopupFeature = shouldShowWelcomeAcademyPopupFeature

    @JvmField
    val academyWithTopicsFeature = shouldStartAcademyWithTopicsFeature

    /**
     * Every call asks each feature again and never reads cachedBelteRa. In both premium
     * checks below, a null or failing premium status counts as non-premium.
     */
    fun loadBelteRa(): Single<List<OnboardingState>> {
        // Non-premium users get their notifications scheduled before the screens are resolved
        val updateNotifications = Observable.wrap(getHasPremiumFeature)
            .map { it.hasPremium ?: false }
            .firstOrError()
            .onErrorReturnItem(false)
            .flatMapCompletable { premium ->
                if (premium.not()) {
                    // Observable.wrap adapts the promo feature's news source, and firstOrError
                    // waits for its next item. If that stream completes with no item, or errors,
                    // the Completable fails, and the whole load fails with it because nothing here
                    // falls back.
                    Observable.wrap(scheduleNotificationFeature.news)
                        .firstOrError()
                        .doOnSubscribe {
                            // The Update wish carries firstInstallTime unchanged. It is sent only
                            // when this chain is subscribed after the premium check, so building
                            // the chain sends nothing, and each new subscription sends the wish
                            // again.
                            scheduleNotificationFeature.accept(
                                ScheduleNotificationWish.Update(
                                    firstInstallTime
                                )
                            )
                        }
                        .ignoreElement()
                } else {
                    // Premium users skip scheduling and go straight on to the screen sources.
                    Completable.complete()
                }
            }

        // The notification only decides the screen for non-premium users
        val notificationScreen = Observable.wrap(getHasPremiumFeature)
            .map { it.hasPremium ?: false }
            .firstOrError()
            .onErrorReturnItem(false)
            .map { premium ->
                if (premium.not()) {
                    // toIntOrNull turns a null or non-numeric id into null before fromId is
                    // called, and screenFor then maps the found type to a target. Any error in
                    // this lookup falls back to DEFAULT through the last onErrorReturnItem.
                    NotificationType.fromId(notificationId?.toIntOrNull())
                        .let { NotificationType.screenFor(it) }
                } else {
                    // DEFAULT skips the notification branch of the first group in BelteRaCombiner,
                    // so for premium users that group is decided by the onboarding model and the
                    // launch flags.
                    ScreenTarget.DEFAULT
                }
            }
            .onErrorReturnItem(ScreenTarget.DEFAULT)

        // The order of the sources is the order of the arguments read by BelteRaCombiner
        val someScreensAll = listOf(
            notificationScreen,

            Observable.wrap(shouldShowOnboardingFeature.news)
                .firstOrError()
                .map {
                    // The when is a value that lists only Success, so it compiles only while
                    // Success is the only kind of news. The same holds for each source below.
                    when (it) {
                        is ShouldShowOnboardingEvent.Success -> it.onboardingModel
                    }
                }
                .doOnSubscribe {
                    // Start is sent only on subscription. Single.zip subscribes to the sources in
                    // list order, so the wishes go out in that order. The model becomes slot 1.
                    shouldShowOnboardingFeature.accept(ShouldShowOnboardingAction.Start)
                },

            Observable.wrap(shouldShowQuizFeature.news)
                .firstOrError()
                .map {
                    when (it) {
                        is ShouldShowQuizNews.Success -> it.shouldShow
                    }
                }
                .doOnSubscribe {
                    // The quiz flag is slot 2. When true it adds Loading, independent of every
                    // other entry.
                    shouldShowQuizFeature.accept(ShouldShowQuizWish.Start)
                },

            Observable.wrap(shouldShowTutorialFeature.news)
                .firstOrError()
                .map {
                    when (it) {
                        is ShouldShowTutorialNews.Success -> it.shouldShow
                    }
                }
                .doOnSubscribe {
                    // The tutorial flag is slot 3. It ranks last in the academy group, after the
                    // welcome popup and academy with topics.
                    shouldShowTutorialFeature.accept(ShouldShowTutorialWish.Start)
                },

            Observable.wrap(shouldShowOnLaunchFeature.news)
                .firstOrError()
                .map {
                    when (it) {
                        is ShouldShowOnLaunchNews.Success -> it.shouldShow
                    }
                }
                .doOnSubscribe {
                    // This feature takes Check rather than Start. Its flag is slot 4 and gives
                    // Closed only when the onboarding and notification branches did not match.
                    shouldShowOnLaunchFeature.accept(ShouldShowOnLaunchAction.Check)
                },

            Observable.wrap(shouldShowSpecialOfferFeature.news)
                .firstOrError()
                .map {
                    when (it) {
                        is ShouldShowNews.Success -> it.shouldShow
                    }
                }
                .doOnSubscribe {
                    // The Init wish answers with slot 5, which gives Skipped when no earlier
                    // branch of the first group matched.
                    shouldShowSpecialOfferFeature.accept(ShouldShowIntent.Init)
                },

            Observable.wrap(shouldShowInterstitialOnLaunchFeature.news)
                .firstOrError()
                .map {
                    when (it) {
                        is ShouldShowInterstitialOnLaunchState.Success -> it.shouldShow
                    }
                }
                .doOnSubscribe {
                    // This feature and the four after it take Unit as their wish. Slot 6 gives
                    // Hidden as the last fallback of the first group.
                    shouldShowInterstitialOnLaunchFeature.accept(Unit)
                },

            Observable.wrap(shouldShowAppsGalleryFeature.news)
                .firstOrError()
                .map {
                    when (it) {
                        is ShouldShowAppsGalleryNews.Success -> it.shouldShow
                    }
                }
                .doOnSubscribe {
                    // Slot 7 adds Shown only with a DEFAULT target and an onboarding model whose
                    // shouldShow is true.
                    shouldShowAppsGalleryFeature.accept(Unit)
                },

            Observable.wrap(shouldShowChooseLevelFeature.news)
                .firstOrError()
                .map {
                    // Its news type is Complete, not Success. Slot 8 adds Started when true.
                    when (it) {
                        is ShouldShowChooseLevelEffect.Complete -> it.shouldShow
                    }
                }
                .doOnSubscribe {
                    shouldShowChooseLevelFeature.accept(Unit)
                },

            Observable.wrap(shouldShowWelcomeAcademyPopupFeature.news)
                .firstOrError()
                .map {
                    // Packs the flag and closeDelay into the Pair that BelteRaCombiner reads as
                    // slot 9. The delay is used only when the flag is true.
                    when (it) {
                        is ShouldShowWelcomeAcademyEffect.Complete -> it.shouldShow to it.closeDelay
                    }
                }
                .doOnSubscribe {
                    shouldShowWelcomeAcademyPopupFeature.accept(Unit)
                },

            Observable.wrap(shouldStartAcademyWithTopicsFeature.news)
                .firstOrError()
                .map {
                    when (it) {
                        is ShouldStartAcademyWithTopicsEffect.Complete -> it.shouldShow
                    }
                }
                .doOnSubscribe {
                    // Slot 10, the last source. It gives Completed only when the welcome popup
                    // flag is false.
                    shouldStartAcademyWithTopicsFeature.accept(Unit)
                }
        )
        // andThen subscribes to the zip only after updateNotifications completes, so no screen
        // feature gets its wish before scheduling finishes. An error or an empty news stream in
        // any source fails the returned Single, and only the two premium checks have fallbacks.
        return updateNotifications
            .andThen(Single.zip(someScreensAll, BelteRaCombiner()))
            .doOnSuccess { cachedBelteRa.accept(it) }
    }
}
