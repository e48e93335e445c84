/*
 * Feeds five view consumers through one binder. The open-file source gives the waveform and the
 * title, the position source gives the progress, and the two together give the time left and the
 * ending flag. Each call to bindViews adds five more bindings to the same binder.
 */
package app.mixer.miniwaveform

import app.deck.position.PositionFeature
import app.player.event.PlayerEventSource
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

/**
 * Shows the open track on the mini waveform: its waveform, play position, title, the seconds left
 * and whether the end is near. Subclasses handle the waveform's events.
 */
abstract class BaseMiniWaveformPresenter(
    private val binder: Binder,
    private val openFileFeature: PlayerEventSource,
    private val playPositionFeature: PositionFeature
) {
    open fun bindViews(
        miniWaveformView: Consumer<MiniWaveformViewModel>,
        progressView: Consumer<Float>,
        metaInfoView: Consumer<MetaInfoViewModel>,
        timeRemainSecView: Consumer<Long>,
        trackEndingView: Consumer<Boolean>,
        miniWaveformEvents: ObservableSource<MiniWaveformEvent>
    ) {
        // A state with no waveform info gives a model with a null waveform, which the fragment
        // shows as an empty list.
        binder.bind(openFileFeature to miniWaveformView using { state -> MiniWaveformViewModel(state.waveformInfo?.waveform) })
        binder.bind(playPositionFeature to progressView)
        // unknownTitle is true only when a file is open and its title is null. For example,
        // fileInfo set and metaInfo null gives (null, true).
        binder.bind(openFileFeature to metaInfoView using { state ->
            MetaInfoViewModel(state.metaInfo?.title, state.fileInfo != null && state.metaInfo?.title == null)
        })
        // The time left needs both the open track and the position, so both sources are combined
        // instead of mapped from one state.
        binder.bind(PlayPositionObservable(openFileFeature, playPositionFeature) to timeRemainSecView)
        binder.bind(PlayingStateObservable(openFileFeature, playPositionFeature) to trackEndingView)
    }
}
