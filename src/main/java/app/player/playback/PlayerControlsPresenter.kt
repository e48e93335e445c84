/*
 * Extends the play presenter with practice-mode checks on the play button for one academy player.
 * After the base bindings, play clicks are throttled to the first one in any 500 ms window, moved
 * onto the main scheduler and checked against the current practice step. A click toggles
 * playButtonFeature only when it matches this player's expected step, and each click is reported
 * to the practice store as right or wrong unless a reaction is showing. Cue events also go to a
 * handler built around this presenter.
 */
package app.player.playback

import app.track.model2.MixerSource
import app.deck.position.PositionFeature as PlayPositionFeature
import app.dj.cue.CueStore as CueFeature
import app.effects.eq.EqEffectApi
import app.openfile.CueEvent
import app.openfile.CueViewModel
import app.openfile.EqEvent
import app.openfile.GlowState
import app.openfile.UiEvent
import app.openfile.PlayPresenter
import app.openfile.PlayViewModel
import app.player.event.PlayerEventSource as OpenFileFeature
import app.player.play.PlayFeature
import playbutton.PlayButtonFeature
import playbutton.PlayButtonState
import app.practice.model.PracticeStep
import app.practice.step.PracticeCurrentStepAction
import app.practice.step.PracticeCurrentStepStore as PracticeCurrentStepFeature
import app.tidal.playback.PlaybackFeature as TidalPlaybackFeature
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.dradario.djit.ApplicationLifecycleEvents
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class PlayerControlsPresenter(
    viewBinder: Binder,
    playButtonFeature: PlayButtonFeature,
    cueFeature: CueFeature,
    playPositionFeature: PlayPositionFeature,
    private val academyPlayer: MixerSource.AcademySource,
    private val practiceCurrentStepFeature: PracticeCurrentStepFeature,
    mainScheduler: Scheduler,
    playFeature: PlayFeature,
    openFileFeature: OpenFileFeature,
    eqFeature: EqEffectApi,
    applicationLifecycleEvents: ApplicationLifecycleEvents,
    tidalPlaybackFeature: TidalPlaybackFeature
) : PlayPresenter(
    viewBinder,
    playFeature,
    playButtonFeature,
    openFileFeature,
    cueFeature,
    eqFeature,
    applicationLifecycleEvents,
    tidalPlaybackFeature
) {

    /**
     * Exposed as a plain JVM field and stored only here, since the base class does not receive it.
     */
    @JvmField val playPositionFeature: PlayPositionFeature

    init {
        this.playPositionFeature = playPositionFeature
    }

    /**
     * Used in bind so throttled play clicks reach playButtonFeature on this scheduler.
     */
    private val mainScheduler: Scheduler

    init {
        this.mainScheduler = mainScheduler
    }

    override fun bind(
        loadingFileView: Consumer<Boolean>,

        playView: Consumer<PlayViewModel>,
        playEvents: ObservableSource<UiEvent>,
        playGlowingView: Consumer<GlowState>,

        cueView: Consumer<CueViewModel>,
        cueEvents: ObservableSource<CueEvent>,
        cueGlowingView: Consumer<GlowState>,

        eqActiveView: Consumer<Boolean>,
        eqEvents: ObservableSource<EqEvent>,

        removeTidalDownloadedTracksEvent: ObservableSource<Unit>
    ) {
        super.bind(
            loadingFileView,

            playView,
            playEvents,
            playGlowingView,

            cueView,
            cueEvents,
            cueGlowingView,

            eqActiveView,
            eqEvents,

            removeTidalDownloadedTracksEvent
        )

        // A play click only toggles playback when it is the expected practice step for this player
        viewBinder.bind(Observable.wrap(playEvents)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(mainScheduler)
                to playButtonFeature using action@{ event ->
            when (event) {
                is UiEvent.ClickEvent -> {
                    // True only for player A while the practice expects player A to be played; for
                    // example, AcademyB at step PLAY_PLAYER_A makes both flags false.
                    val playerA =
                        academyPlayer == MixerSource.AcademySource.AcademyA && practiceCurrentStepFeature.state.step == PracticeStep.PLAY_PLAYER_A

                    val playerB =
                        academyPlayer == MixerSource.AcademySource.AcademyB && practiceCurrentStepFeature.state.step == PracticeStep.PLAY_PLAYER_B

                    // While a reaction is showing, clicks are neither checked nor passed on, so
                    // they change neither playback nor practice state.
                    if (!practiceCurrentStepFeature.state.reactionShowing) {
                        if (!playerA && !playerB) {
                            // A click at the wrong step, or on the other player, is reported as
                            // wrong and dropped, so playback stays as it is.
                            practiceCurrentStepFeature.accept(PracticeCurrentStepAction.WrongStepCheck)
                            return@action null
                        } else {
                            practiceCurrentStepFeature.accept(PracticeCurrentStepAction.RightStepCheck)
                            // Flips the current playing flag, so a correct click switches between
                            // play and pause.
                            PlayButtonState(!playButtonFeature.state.playing)
                        }
                    } else {
                        null
                    }
                }
            }
        })

        // Cue events reach their handler without the throttling and step check applied to play
        // clicks above.
        viewBinder.bind(cueEvents to OwnerActionHandler(this))
    }
}
