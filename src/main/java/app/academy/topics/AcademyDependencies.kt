/*
 * Bundles the services the academy topics screen uses, as resolved by AcademyDependenciesFactory
 * from the DI container. Two PlayFeature instances come from separate factory bindings, and two
 * schedulers share one type, so they are told apart only by their tags. Besides the resolved
 * services, it carries a banner visibility value that it creates itself.
 */
package app.academy.topics

import academy.practice.track.PlaybackControl
import academy.practice.track.PracticeCompletionRepository
import app.practice.topicacademy.GetAcademyTopicStore
import app.analytics6.PopupEventTracker as AcademyAnalytics
import app.banner.state.ShouldShowBannerFeature
import app.notification.promo.PromoFeature
import app.player.play.PlayFeature
import app.promo.config.AcademyStartRepository
import app.purchase.premium.GetHasPremiumFeature
import x.a.v_2

class AcademyDependencies(
    @JvmField val viewBinder: s.f.a.e.b,
    @JvmField val getAcademyTopicsFeature: GetAcademyTopicStore,
    @JvmField val shouldShowBannerViewFeature: ShouldShowBannerFeature,
    @JvmField val academyAnalytics: AcademyAnalytics,
    @JvmField val academyStartRepository: AcademyStartRepository,
    @JvmField val playFeatureA: PlayFeature,
    @JvmField val playFeatureB: PlayFeature,
    @JvmField val academyTopicsRepository: PlaybackControl,
    @JvmField val scheduleNotificationFeature: PromoFeature,
    @JvmField val videoLessonAcademyRepository: PracticeCompletionRepository,
    @JvmField val hasPremiumFeature: GetHasPremiumFeature,
    @JvmField val ioScheduler: v_2,
    @JvmField val mainScheduler: v_2,
) {
    /**
     * Created per instance with false as its starting value, so each dependencies object carries
     * its own banner flag rather than sharing one.
     */
    @JvmField
    val bannerVisibility: s.s.a.b<Boolean> = s.s.a.b.createDefault(false)
}
