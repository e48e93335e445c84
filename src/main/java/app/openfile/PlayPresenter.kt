/*
 * Connects the play screen's features to view consumers and action sinks by passing source and
 * consumer pairs to viewBinder, some of them together with a mapping lambda. The play and cue view
 * models, equalizer activity, ad state, loading, both glow states and a cache-clear action each
 * get their own binding. The loading relay is written by the open-file and play-button bindings
 * and read by the cue glow combination, so its latest value links those bindings.
 */
package app.openfile

import app.dj.cue.CueState
import app.dj.cue.CueStore
import app.effects.eq.EqEffectApi
import app.effects.eq.EqState
import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import playbutton.PlayButtonFeature
import app.tidal.playback.PlaybackAction
import app.tidal.playback.PlaybackFeature
import com.dradario.djit.ApplicationLifecycleEvents
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

abstract class PlayPresenter(
    val viewBinder: s.f.a.e.b,
    val playFeature: PlayFeature,
    val playButtonFeature: PlayButtonFeature,
    val openFileFeature: PlayerEventSource,
    val cueFeature: CueStore,
    val eqFeature: EqEffectApi,
    val applicationLifecycleEvents: ApplicationLifecycleEvents,
    val tidalPlaybackFeature: PlaybackFeature
) {

    /**
     * Starts at true, so the cue glow combination has a loading value from the moment it
     * subscribes, before any mapped event arrives.
     */
    val loading = BehaviorRelay.createDefault(true)

    open fun bind(
        loadingFileView: Consumer<Boolean>,
        playView: Consumer<PlayViewModel>,
        playEvents: ObservableSource<UiEvent>,
        playGlowingView: Consumer<GlowState>,
        cueView: Consumer<CueViewModel>,
        cueEvents: ObservableSource<CueEvent>,
        cueGlowingView: Consumer<GlowState>,
        eqActiveView: Consumer<Boolean>,
        eqEvents: ObservableSource<EqEvent>, removeTidalDownloadedTracksEvent: ObservableSource<Unit>
    ) {
        // PlayStateSource combines playFeature and playButtonFeature into PlayViewModel values for
        // playView.
        viewBinder.bind(
            Pair(
                PlayStateSource(playFeature, playButtonFeature),
                playView
            )
        )

        // Only canCue and playing are copied from each CueState, so no other CueState field
        // reaches cueView.
        viewBinder.bind(
            u.q.j0.a_2.F(
                Pair(
                    cueFeature,
                    cueView
                )
            ) { state: CueState -> CueViewModel(canCue = state.canCue, playing = state.playing) }
        )

        // Eq is active when any band is moved off zero or a filter is set
        viewBinder.bind(
            u.q.j0.a_2.F(
                Pair(
                    eqFeature,
                    eqActiveView
                )
            ) { state: EqState ->
                state.lowDb != 0f ||
                        state.midDb != 0f ||
                        state.highDb != 0f ||
                        state.filter != null
            }
        )

        // Ad activity events go to an AdsShowingConsumer that is given this presenter.
        viewBinder.bind(
            Pair(
                applicationLifecycleEvents.adActiveEvents,
                AdsShowingConsumer(this)
            )
        )

        // Only open-file events that pass OpenFileEventFilter update loading, after
        // OpenFileToLoadingMapper converts them.
        viewBinder.bind(
            Pair(
                Observable.wrap(openFileFeature).filter(OpenFileEventFilter).map(OpenFileToLoadingMapper),
                loading
            )
        )

        // Every play-button state also writes to loading, so the relay holds whichever of the two
        // loading sources emitted last.
        viewBinder.bind(
            Pair(
                Observable.wrap(playButtonFeature).map(PlayButtonToLoadingMapper),
                loading
            )
        )

        // combineLatest emits nothing until cueFeature, playButtonFeature and loading have each
        // emitted once, and afterwards it recomputes on any change. Because loading has a default
        // value, only the two features have to emit first.
        viewBinder.bind(
            Pair(
                Observable.combineLatest(cueFeature, playButtonFeature, loading, CueGlowCombiner),
                cueGlowingView
            )
        )

        // The play glow is combined from the cue and play-button states alone and does not depend
        // on loading.
        viewBinder.bind(
            Pair(
                Observable.combineLatest(cueFeature, playButtonFeature, PlayGlowCombiner),
                playGlowingView
            )
        )

        // Each Unit from removeTidalDownloadedTracksEvent becomes PlaybackAction.ClearCache, which
        // is sent to tidalPlaybackFeature.
        viewBinder.bind(
            u.q.j0.a_2.F(
                Pair(
                    removeTidalDownloadedTracksEvent,
                    tidalPlaybackFeature
                )
            ) { _: Unit -> PlaybackAction.ClearCache }
        )
    }
}
