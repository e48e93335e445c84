package academy.selectedtopic

import academy.lesson.markwatched.MarkVideoLessonWatchedFeature
import academy.lesson.uri.GetVideoLessonUriFeature
import academy.lesson.watched.GetVideoLessonIsWatchedFeature
import app.academy.videolesson.watched.VideoLessonWatchedStore
import app.analytics6.PopupEventTracker
import app.banner.state.ShouldShowBannerFeature
import app.notification.state.ShowNotificationPlayerState
import app.notification.state.ShowNotificationStore
import app.practice.model.PracticeTrack
import app.practice.topic.GetPracticesForTopicView
import app.practice.tries.PracticeTriesFeature
import app.rateus.popup2.RateUsPopupStore
import playbutton.PlayButtonFeature

/**
 * Two PlayButtonFeature instances are held: A built for CONTROLLER_A, B for CONTROLLER_B.
 */
class VideoLessonDependencies(
	val topicId: PracticeTrack,
	val viewBinder: s.f.a.e.b,
	
	val getVideoLessonIsWatchedFeature: GetVideoLessonIsWatchedFeature,
	val getPracticesForTopicFeature: GetPracticesForTopicView,
	val setVideoLessonWatchedFeature: MarkVideoLessonWatchedFeature,
	
	val unlockAllPracticesFeature: VideoLessonWatchedStore,
	val getVideoLessonUriFeature: GetVideoLessonUriFeature,
	val controllerPlayButtonFeatureA: PlayButtonFeature,
	val controllerPlayButtonFeatureB: PlayButtonFeature,
	val shouldShowNotificationPlayerFeature: ShowNotificationStore,
	val practiceFailFeature: PracticeTriesFeature,
	val shouldShowBannerViewFeature: ShouldShowBannerFeature,
	val academyAnalytics: PopupEventTracker,
	val rateUsPopupFeature: RateUsPopupStore,
)
{
	/**
	 * Starts false.
	 */
	internal val isMiniPlayerShown: s.s.a.b<Boolean> = s.s.a.b.createDefault(false)
	
	/**
	 * Both controller features get false, then the notification player gets a hidden state.
	 */
	fun hidePlayerControls()
	{
		app.util2.Helpers.acceptFlag(false, controllerPlayButtonFeatureA)
		app.util2.Helpers.acceptFlag(false, controllerPlayButtonFeatureB)
		// Without this the notification player state is left unchanged.
		shouldShowNotificationPlayerFeature.accept(ShowNotificationPlayerState(false))
	}
}
