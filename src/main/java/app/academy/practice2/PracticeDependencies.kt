package app.academy.practice2

import app.ads.interstitial2.InterstitialState
import app.analytics6.PopupEventTracker
import app.audio.player.PlayerFeature
import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import app.practice.model.PracticeTrack
import app.practice.session.PracticeFeature
import app.practice.step.PracticeCurrentStepStore
import app.practice.tries.PracticeTriesFeature
import com.badoo.mvicore.binder.Binder
import com.dradario.djit.ApplicationLifecycleEvents
import com.jakewharton.rxrelay2.BehaviorRelay
import playbutton.PlayButtonFeature

/**
 * What the practice screen works with, built by PracticeFactory for one practice (topic, step id)
 * and the screen's lifecycle.
 */
class PracticeDependencies(
    val topicId: PracticeTrack,
    val stepId: Int,
    val createDestroyBinder: Binder,
    val startStopBinder: Binder,
    @JvmField val practiceFeature: PracticeFeature,
    val academyPlayer: PlayerFeature,
    val practiceCurrentStepFeature: PracticeCurrentStepStore,
    val playFeatureA: PlayFeature,
    val playFeatureB: PlayFeature,
    val appLifecycleEvents: ApplicationLifecycleEvents,
    @JvmField val playButtonFeatureA: PlayButtonFeature,
    @JvmField val playButtonFeatureB: PlayButtonFeature,
    val playerEventSourceA: PlayerEventSource,
    val playerEventSourceB: PlayerEventSource,
    val eventTracker: PopupEventTracker,
    val triesFeature: PracticeTriesFeature,
    @JvmField val interstitialState: InterstitialState
) {
    /**
     * Set when a practice track stops (true) or is skipped (false); read after an interstitial
     * closes.
     */
    @JvmField
    val playFinishedState: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Set once the practice track's file has been analyzed and is ready.
     */
    @JvmField
    val openFileAnalyzedState: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
}
