/*
 * Builds one AcademyDependencies from a DI context and the screen's Lifecycle. It first creates a
 * view binder tied to that lifecycle. It then resolves each service from c.dkodein, using a Ref
 * class wrapped in TT as the key. Each result is cast with as, so a value of another type throws
 * ClassCastException. Each call builds a new binder and container, while the services themselves
 * are whatever the DI container returns.
 */
package app.academy.topics

import org.kodein.di.TT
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

object AcademyDependenciesFactory :
    (r.a.a.r0.c, Lifecycle) -> AcademyDependencies {
    override fun invoke(c: r.a.a.r0.c, lifecycle: Lifecycle): AcademyDependencies {
        // Wraps the lifecycle in StartStopBinderLifecycle, which in MVICore signals begin on start
        // and end on stop.
        val binder = s.f.a.e.b(StartStopBinderLifecycle(lifecycle))

        val getAcademyTopicsFeature =
            c.dkodein.Instance(TT(AcademyTopicsFeatureRef()), null) as GetAcademyTopicStore
        val shouldShowBannerViewFeature = c.dkodein.Instance(
            TT(ShouldShowBannerViewFeatureRef()), null
        ) as ShouldShowBannerFeature
        val academyAnalytics = c.dkodein.Instance(TT(AcademyAnalyticsRef()), null) as AcademyAnalytics
        val academyStartRepository = c.dkodein.Instance(
            TT(AcademyStartRepositoryRef()), null
        ) as AcademyStartRepository
        // Play features come from factory bindings keyed by the controller
        val playFeatureA =
            c.dkodein.Factory(
                TT(PlayFeatureAControllerRef()),
                TT(PlayFeatureAFactoryRef()),
                null
            )
                .invoke(ScreenType.CONTROLLER_A) as PlayFeature
        // Uses its own key classes and CONTROLLER_B, so it is looked up under a different binding
        // than playFeatureA.
        val playFeatureB =
            c.dkodein.Factory(
                TT(PlayFeatureBControllerRef()),
                TT(PlayFeatureBFactoryRef()),
                null
            )
                .invoke(ScreenType.CONTROLLER_B) as PlayFeature
        val academyTopicsRepository = c.dkodein.Instance(
            TT(AcademyTopicsRepositoryRef()), null
        ) as PlaybackControl
        val scheduleNotificationFeature = c.dkodein.Instance(
            TT(ScheduleNotificationFeatureRef()), null
        ) as PromoFeature
        val videoLessonAcademyRepository = c.dkodein.Instance(
            TT(VideoLessonAcademyRepositoryRef()), null
        ) as PracticeCompletionRepository
        val hasPremiumFeature = c.dkodein.Instance(
            TT(HasPremiumFeatureRef()), null
        ) as GetHasPremiumFeature
        // Both schedulers have the same type, so only the tag string picks the binding; swapping
        // "io" and "main" would swap the schedulers the screen receives.
        val ioScheduler = c.dkodein.Instance(TT(IoSchedulerRef()), "io") as v_2
        val mainScheduler = c.dkodein.Instance(TT(MainSchedulerRef()), "main") as v_2

        // Named arguments keep same-typed parameters, such as the two play features and the two
        // schedulers, from being passed in swapped order.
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
