/*
 * Drives one deck's controls. After the base PlayPresenter wiring, it adds four view bindings. A
 * loading flag comes from LoadingFileEvents. EQ events go to EqToggleConsumer and cue events go to
 * PlayerActionConsumer. Each play click becomes a new PlayButtonState. Before that state is
 * returned, the click sets the notification-player flag, may count a played track for the survey,
 * and logs analytics, reading the current play and file state as it does so.
 */
package s.a.h.k1.k.deck

import app.analytics.sync.SyncTracker
import app.dj.cue.CueStore
import app.effects.eq.EqEffectApi
import app.deck.load.LoadFeature
import app.notification.state.ShowNotificationPlayerState
import app.notification.state.ShowNotificationStore
import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import playbutton.PlayButtonFeature
import playbutton.PlayButtonState
import app.deck.position.PositionFeature
import app.track.model2.MixerSource
import app.openfile.CueEvent
import app.openfile.CueViewModel
import app.openfile.EqEvent
import app.openfile.GlowState
import app.openfile.PlayPresenter
import app.openfile.PlayViewModel
import app.openfile.UiEvent
import app.survey.shouldshow.ShouldShowSurveyStore
import app.survey.shouldshow.ShouldShowSurveyAction
import app.tidal.playback.PlaybackFeature
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.dradario.djit.ApplicationLifecycleEvents
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

/**
 * The player, position feature and analytics are public fields, and the loading, notification and
 * survey features are private. The other arguments go only to the base class.
 */
internal class DeckPresenter(
    viewBinder: Binder,
    @JvmField val player: MixerSource.ControllerSource,
    playButtonFeature: PlayButtonFeature,
    openFileFeature: PlayerEventSource,
    cueFeature: CueStore,
    @JvmField val playPositionFeature: PositionFeature,
    private val loadTrackFeature: LoadFeature,
    @JvmField val deckAnalytics: SyncTracker,
    private val shouldShowNotificationPlayerFeature: ShowNotificationStore,
    playFeature: PlayFeature,
    eqFeature: EqEffectApi,
    private val shouldShowSurveyFeature: ShouldShowSurveyStore,
    applicationLifecycleEvents: ApplicationLifecycleEvents,
    tidalPlaybackFeature: PlaybackFeature
) : PlayPresenter(
    viewBinder,
    playFeature,
    playButtonFeature,
    openFileFeature,
    cueFeature,
    eqFeature,
    applicationLifecycleEvents,
    tidalPlaybackFeature,
) {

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
        // The inherited bindings are set up first. Everything below adds view-binder bindings on
        // top of the same event sources.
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
            removeTidalDownloadedTracksEvent,
        )
        with(viewBinder) {
            // The loading indicator is driven entirely by LoadingFileEvents, built from the
            // player, file and load-track state.
            bind(
                LoadingFileEvents(
                    player,
                    openFileFeature,
                    loadTrackFeature
                ) to loadingFileView
            )

            bind(eqEvents to EqToggleConsumer(this@DeckPresenter))

            // For each click, the transformer works out the next play-button state and sends it to
            // playButtonFeature.
            bind(
                playEvents to playButtonFeature using { event: UiEvent ->
                    when (event) {
                        is UiEvent.ClickEvent -> {
                            // Tutorial clicks also set this flag, because it comes before the
                            // tutorial checks.
                            shouldShowNotificationPlayerFeature.accept(ShowNotificationPlayerState(true))
                            // The new play state is the opposite of the current one
                            val position = !playButtonFeature.state.playing
                            // The survey counts only clicks that start playback and are not from
                            // the tutorial. The title is null when the file has no meta info.
                            if (position && !event.fromTutorial) {
                                shouldShowSurveyFeature.accept(
                                    ShouldShowSurveyAction.IncrementPlayedTrackInSession(openFileFeature.state.metaInfo?.title, player)
                                )
                            }
                            // Tutorial clicks are kept out of analytics, whichever way they
                            // toggle.
                            if (!event.fromTutorial) {
                                val analyst = deckAnalytics.analyst
                                val params = deckAnalytics.buildSyncParams(
                                    player,
                                    openFileFeature.state.metaInfo?.title,
                                )

                                // song_state is added to the sync params, so it replaces any
                                // song_state key that buildSyncParams already set.
                                analyst.logEvent(
                                    "playscreen_play_button_pressed",
                                    params + ("song_state" to if (position) "on" else "off"),
                                )
                            }
                            // The inverted state read above becomes the feature's new state.
                            PlayButtonState(position)
                        }
                    }
                }
            )

            // Cue events go to PlayerActionConsumer, which gets this presenter.
            bind(cueEvents to PlayerActionConsumer(this@DeckPresenter))
        }
    }
}
