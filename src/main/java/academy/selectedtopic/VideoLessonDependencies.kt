/*
 * Holds the per-topic collaborators that DependenciesFactory resolves from the DI container, plus
 * a mini-player flag that the factory does not supply. Every field is @JvmField, so Java callers
 * read them as plain fields with no getters. hidePlayerControls sends a false state to both
 * controller play-button features and to the notification-player store in a single call.
 */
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
 * topicId is the same PracticeTrack that DependenciesFactory passes to each per-topic factory;
 * features A and B come from factories given ScreenType.CONTROLLER_A and CONTROLLER_B.
 */
class VideoLessonDependencies(
	@JvmField val topicId: PracticeTrack,
	@JvmField val viewBinder: s.f.a.e.b,
	
	@JvmField val getVideoLessonIsWatchedFeature: GetVideoLessonIsWatchedFeature,
	@JvmField val getPracticesForTopicFeature: GetPracticesForTopicView,
	@JvmField val setVideoLessonWatchedFeature: MarkVideoLessonWatchedFeature,
	
	@JvmField val unlockAllPracticesFeature: VideoLessonWatchedStore,
	@JvmField val getVideoLessonUriFeature: GetVideoLessonUriFeature,
	@JvmField val controllerPlayButtonFeatureA: PlayButtonFeature,
	@JvmField val controllerPlayButtonFeatureB: PlayButtonFeature,
	@JvmField val shouldShowNotificationPlayerFeature: ShowNotificationStore,
	@JvmField val practiceFailFeature: PracticeTriesFeature,
	@JvmField val shouldShowBannerViewFeature: ShouldShowBannerFeature,
	@JvmField val academyAnalytics: PopupEventTracker,
	@JvmField val rateUsPopupFeature: RateUsPopupStore,
)
{
	/**
	 * Not a constructor parameter, so each instance starts at false rather than taking a value
	 * from the factory.
	 */
	@JvmField internal val isMiniPlayerShown: s.s.a.b<Boolean> = s.s.a.b.createDefault(false)
	
	fun hidePlayerControls()
	{
		app.util2.Helpers.acceptFlag(false, controllerPlayButtonFeatureA)
		app.util2.Helpers.acceptFlag(false, controllerPlayButtonFeatureB)
		// The notification store gets a state object, while the play-button features go through
		// Helpers.acceptFlag.
		shouldShowNotificationPlayerFeature.accept(ShowNotificationPlayerState(false))
	}
}
