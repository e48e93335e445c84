package academy.selectedtopic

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
				
				getVideoLessonIsWatchedFeature = this.c().a(
						r.a.a.a_2.a(TopicIdForIsWatchedRef().a),
						r.a.a.a_2.a(GetVideoLessonIsWatchedFeatureRef().a),
						null
				).invoke(args.second) as GetVideoLessonIsWatchedFeature,
				getPracticesForTopicFeature = this.c().a(
						r.a.a.a_2.a(TopicIdForPracticesRef().a),
						r.a.a.a_2.a(GetPracticesForTopicFeatureRef().a),
						null
				).invoke(args.second) as GetPracticesForTopicView,
				setVideoLessonWatchedFeature = this.c().a(
						r.a.a.a_2.a(TopicIdForSetWatchedRef().a),
						r.a.a.a_2.a(SetVideoLessonWatchedFeatureRef().a),
						null
				).invoke(args.second) as MarkVideoLessonWatchedFeature,
				
				unlockAllPracticesFeature = this.c().a(
						r.a.a.a_2.a(TopicIdForUnlockRef().a),
						r.a.a.a_2.a(UnlockAllPracticesFeatureRef().a),
						null
				).invoke(args.second) as VideoLessonWatchedStore,
				getVideoLessonUriFeature = this.c().b(
						r.a.a.a_2.a(GetVideoLessonUriFeatureRef().a),
						null
				) as GetVideoLessonUriFeature,
				
				controllerPlayButtonFeatureA = this.c().a(
						r.a.a.a_2.a(ScreenTypeForControllerARef().a),
						r.a.a.a_2.a(ControllerPlayButtonFeatureARef().a),
						null
				).invoke(ScreenType.CONTROLLER_A) as PlayButtonFeature,
				controllerPlayButtonFeatureB = this.c().a(
						r.a.a.a_2.a(ScreenTypeForControllerBRef().a),
						r.a.a.a_2.a(ControllerPlayButtonFeatureBRef().a),
						null
				).invoke(ScreenType.CONTROLLER_B) as PlayButtonFeature,
				shouldShowNotificationPlayerFeature = this.c().b(
						r.a.a.a_2.a(ShouldShowNotificationPlayerFeatureRef().a),
						null
				) as ShowNotificationStore,
				practiceFailFeature = this.c().b(
						r.a.a.a_2.a(PracticeFailFeatureRef().a),
						null
				) as PracticeTriesFeature,
				shouldShowBannerViewFeature = this.c().b(
						r.a.a.a_2.a(ShouldShowBannerViewFeatureRef().a),
						null
				) as ShouldShowBannerFeature,
				academyAnalytics = this.c().b(
						r.a.a.a_2.a(AcademyAnalyticsRef().a),
						null
				) as PopupEventTracker,
				rateUsPopupFeature = this.c().b(
						r.a.a.a_2.a(RateUsPopupFeatureRef().a),
						null
				) as RateUsPopupStore
		)
	}
