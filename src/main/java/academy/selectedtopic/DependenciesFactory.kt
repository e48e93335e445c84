package academy.selectedtopic

import org.kodein.di.TT
import academy.lesson.markwatched.MarkVideoLessonWatchedFeature
import academy.lesson.uri.GetVideoLessonUriFeature
import academy.lesson.watched.GetVideoLessonIsWatchedFeature
import app.academy.videolesson.watched.VideoLessonWatchedStore
import app.analytics6.PopupEventTracker
import app.banner.state.ShouldShowBannerFeature
import app.notification.state.ShowNotificationStore
import app.practice.model.PracticeTrack
import app.practice.topic.GetPracticesForTopicView
import app.practice.tries.PracticeTriesFeature
import app.rateus.popup2.RateUsPopupStore
import app.track.model2.ScreenType
import playbutton.PlayButtonFeature
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

// Each dependency is resolved from the DI container by its type tokens; per-topic and
// per-controller features are built through factories that take the topic id or screen type.
internal val DependenciesFactory: r.a.a.r0.c.(Pair<u.q.h, PracticeTrack>) -> VideoLessonDependencies =
	{ args ->
		val topicId = args.second
		val lifecycle = args.first
		
		VideoLessonDependencies(
				topicId = topicId,
				viewBinder = s.f.a.e.b(StartStopBinderLifecycle(lifecycle)),
				
				getVideoLessonIsWatchedFeature = this.dkodein.Factory(
						TT(TopicIdForIsWatchedRef()),
						TT(GetVideoLessonIsWatchedFeatureRef()),
						null
				).invoke(args.second) as GetVideoLessonIsWatchedFeature,
				getPracticesForTopicFeature = this.dkodein.Factory(
						TT(TopicIdForPracticesRef()),
						TT(GetPracticesForTopicFeatureRef()),
						null
				).invoke(args.second) as GetPracticesForTopicView,
				setVideoLessonWatchedFeature = this.dkodein.Factory(
						TT(TopicIdForSetWatchedRef()),
						TT(SetVideoLessonWatchedFeatureRef()),
						null
				).invoke(args.second) as MarkVideoLessonWatchedFeature,
				
				unlockAllPracticesFeature = this.dkodein.Factory(
						TT(TopicIdForUnlockRef()),
						TT(UnlockAllPracticesFeatureRef()),
						null
				).invoke(args.second) as VideoLessonWatchedStore,
				getVideoLessonUriFeature = this.dkodein.Instance(
						TT(GetVideoLessonUriFeatureRef()),
						null
				) as GetVideoLessonUriFeature,
				
				controllerPlayButtonFeatureA = this.dkodein.Factory(
						TT(ScreenTypeForControllerARef()),
						TT(ControllerPlayButtonFeatureARef()),
						null
				).invoke(ScreenType.CONTROLLER_A) as PlayButtonFeature,
				controllerPlayButtonFeatureB = this.dkodein.Factory(
						TT(ScreenTypeForControllerBRef()),
						TT(ControllerPlayButtonFeatureBRef()),
						null
				).invoke(ScreenType.CONTROLLER_B) as PlayButtonFeature,
				shouldShowNotificationPlayerFeature = this.dkodein.Instance(
						TT(ShouldShowNotificationPlayerFeatureRef()),
						null
				) as ShowNotificationStore,
				practiceFailFeature = this.dkodein.Instance(
						TT(PracticeFailFeatureRef()),
						null
				) as PracticeTriesFeature,
				shouldShowBannerViewFeature = this.dkodein.Instance(
						TT(ShouldShowBannerViewFeatureRef()),
						null
				) as ShouldShowBannerFeature,
				academyAnalytics = this.dkodein.Instance(
						TT(AcademyAnalyticsRef()),
						null
				) as PopupEventTracker,
				rateUsPopupFeature = this.dkodein.Instance(
						TT(RateUsPopupFeatureRef()),
						null
				) as RateUsPopupStore
		)
	}
