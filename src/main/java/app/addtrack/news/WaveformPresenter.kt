/*
 * Drives scratching and mix tracking from gestures on the main waveform. WaveformPresenter reuses
 * PlayerBinder for the view, cue tab, loop and position wiring. In bind it then adds two
 * subscriptions on the same waveform event stream through the shared binder. One turns the tap,
 * scroll and release sequence into scratch start, rate and stop events, and the other reports a
 * mix change when the gesture ends. super.bind runs first, so the base wiring exists before these
 * extra bindings.
 */
package app.addtrack.news

import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import app.dj.cue.CueStore as CueFeature
import app.loop.LoopFeature
import app.player.event.PlayerEventSource as OpenFileFeature
import app.deck.position.PositionFeature as GetPlayPositionFeature
import player.reverse.ScratchEvent
import player.reverse.ScratchFeature
import app.dradelix.TrackMixedAction
import app.dradelix.TrackMixedFeature
import app.cues2.CueTab
import app.deck.controller.typeref.PlayerBinder
import app.deck.controller.typeref.BeatgridViewModel
import app.deck.controller.typeref.CuesProgressesViewModel
import app.deck.controller.typeref.WaveformEvent
import app.deck.controller.typeref.WaveformViewModel
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

internal class WaveformPresenter(
    private val binder: Binder,
    private val scratchFeature: ScratchFeature,
    openFileFeature: OpenFileFeature,
    cueFeature: CueFeature,
    cuesTabsFeatures: Map<CueTab, CueFeature>,
    loopFeature: LoopFeature,
    getPlayPositionFeature: GetPlayPositionFeature,
    private val trackMixedFeature: TrackMixedFeature
) : PlayerBinder(
    binder,
    openFileFeature,
    scratchFeature,
    cueFeature,
    cuesTabsFeatures,
    loopFeature,
    getPlayPositionFeature
) {
    override fun bind(
        waveformView: Consumer<WaveformViewModel>,
        progressView: Consumer<Float>,
        beatgridView: Consumer<BeatgridViewModel>,
        cuesProgressesView: Consumer<CuesProgressesViewModel>,
        waveformEvents: ObservableSource<WaveformEvent>,
        loopView: Consumer<List<Pair<Float, Float>>>
    ) {
        super.bind(
            waveformView,
            progressView,
            beatgridView,
            cuesProgressesView,
            waveformEvents,
            loopView
        )
        // A gesture of Tap, two Scrolls at rates 1.5 and -0.5, then Release yields ScratchStart,
        // ScratchRate(1.5), ScratchRate(-0.5), ScratchStop.
        binder.bind(
            waveformEvents to scratchFeature using { event ->
                when (event) {
                    WaveformEvent.Tap -> ScratchEvent.ScratchStart
                    is WaveformEvent.Scroll -> ScratchEvent.ScratchRate(event.playbackRate)
                    WaveformEvent.Release -> ScratchEvent.ScratchStop
                }
            }
        )

        binder.bind(
            waveformEvents to trackMixedFeature using { event ->
                when (event) {
                    // Only Release maps to an action, so a mix change is signalled once per
                    // gesture; taps and scrolls map to null instead.
                    WaveformEvent.Release -> TrackMixedAction.MixWasChangedAction
                    else -> null
                }
            }
        )
    }

}
