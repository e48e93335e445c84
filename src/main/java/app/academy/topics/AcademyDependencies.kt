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

/**
 * ioScheduler and mainScheduler share a type, so named constructor arguments keep them from being
 * swapped silently.
 */
class AcademyDependencies(
    val viewBinder: s.f.a.e.b,
    val getAcademyTopicsFeature: GetAcademyTopicStore,
    val shouldShowBannerViewFeature: ShouldShowBannerFeature,
    val academyAnalytics: AcademyAnalytics,
    val academyStartRepository: AcademyStartRepository,
    val playFeatureA: PlayFeature,
    val playFeatureB: PlayFeature,
    val academyTopicsRepository: PlaybackControl,
    val scheduleNotificationFeature: PromoFeature,
    val videoLessonAcademyRepository: PracticeCompletionRepository,
    val hasPremiumFeature: GetHasPremiumFeature,
    val ioScheduler: v_2,
    val mainScheduler: v_2,
) {
    /**
     * Initialized per instance with X(false), not passed in by AcademyDependenciesFactory like the
     * other members.
     */
    val bannerVisibility: s.s.a.b<Boolean> = s.s.a.b.createDefault(false)
}
