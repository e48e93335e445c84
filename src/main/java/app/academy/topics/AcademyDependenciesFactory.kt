package app.academy.topics

import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import academy.practice.track.PlaybackControl
import academy.practice.track.PracticeCompletionRepository
import app.practice.topicacademy.GetAcademyTopicStore
import app.analytics6.PopupEventTracker as AcademyAnalytics
import app.banner.state.ShouldShowBannerFeature
import app.notification.promo.PromoFeature
import app.player.play.PlayFeature
import app.track.model2.ScreenType
import app.promo.config.AcademyStartRepository
import app.purchase.premium.GetHasPremiumFeature
import x.a.v_2

/**
 * Resolves every dependency on each call. If a binding's type differs from its cast, this throws
 * ClassCastException.
 */
object AcademyDependenciesFactory :
    (r.a.a.r0.c<*>, Lifecycle) -> AcademyDependencies {
    override fun invoke(c: r.a.a.r0.c<*>, lifecycle: Lifecycle): AcademyDependencies {
        // Bindings follow the lifecycle's start and stop, so pass in the screen's own lifecycle.
        val binder = s.f.a.e.b(StartStopBinderLifecycle(lifecycle))

        val getAcademyTopicsFeature =
            c.c().b(r.a.a.a_2.a(AcademyTopicsFeatureRef().a), null) as GetAcademyTopicStore
        val shouldShowBannerViewFeature = c.c().b(
            r.a.a.a_2.a(ShouldShowBannerViewFeatureRef().a), null
        ) as ShouldShowBannerFeature
        val academyAnalytics = c.c().b(r.a.a.a_2.a(AcademyAnalyticsRef().a), null) as AcademyAnalytics
        val academyStartRepository = c.c().b(
            r.a.a.a_2.a(AcademyStartRepositoryRef().a), null
        ) as AcademyStartRepository
        // Play features come from factory bindings keyed by the controller
        val playFeatureA =
            c.c().a(
                r.a.a.a_2.a(PlayFeatureAControllerRef().a),
                r.a.a.a_2.a(PlayFeatureAFactoryRef().a),
                null
            )
                .invoke(ScreenType.CONTROLLER_A) as PlayFeature
        // Uses the same ref types as playFeatureA. Only ScreenType.CONTROLLER_B, passed to the
        // factory, tells them apart.
        val playFeatureB =
            c.c().a(
                r.a.a.a_2.a(PlayFeatureBControllerRef().a),
                r.a.a.a_2.a(PlayFeatureBFactoryRef().a),
                null
            )
                .invoke(ScreenType.CONTROLLER_B) as PlayFeature
        val academyTopicsRepository = c.c().b(
            r.a.a.a_2.a(AcademyTopicsRepositoryRef().a), null
        ) as PlaybackControl
        val scheduleNotificationFeature = c.c().b(
            r.a.a.a_2.a(ScheduleNotificationFeatureRef().a), null
        ) as PromoFeature
        val videoLessonAcademyRepository = c.c().b(
            r.a.a.a_2.a(VideoLessonAcademyRepositoryRef().a), null
        ) as PracticeCompletionRepository
        val hasPremiumFeature = c.c().b(
            r.a.a.a_2.a(HasPremiumFeatureRef().a), null
        ) as GetHasPremiumFeature
        // Both schedulers share one type. The "io" and "main" tags alone decide which is returned,
        // so swapping the tags swaps the schedulers.
        val ioScheduler = c.c().b(r.a.a.a_2.a(IoSchedulerRef().a), "io") as v_2
        val mainScheduler = c.c().b(r.a.a.a_2.a(MainSchedulerRef().a), "main") as v_2

        return AcademyDependencies(
            viewBinder = binder,
            getAcademyTopicsFeature = getAcademyTopicsFeature,
            shouldShowBannerViewFeature = shouldShowBannerViewFeature,
            academyAnalytics = academyAnalytics,
            academyStartRepository = academyStartRepository,
            playFeatureA = playFeatureA,
            playFeatureB = playFeatureB,
            academyTopicsRepository = academyTopicsRepository,
            scheduleNotificationFeature = scheduleNotificationFeature,
            videoLessonAcademyRepository = videoLessonAcademyRepository,
            hasPremiumFeature = hasPremiumFeature,
            ioScheduler = ioScheduler,
            mainScheduler = mainScheduler
        )
    }
}
