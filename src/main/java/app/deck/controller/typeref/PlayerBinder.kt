/*
 * Wires a deck's player features to its views and routes waveform gestures to scratching. bind
 * hands the binder six source-to-target pairs. The open-file feature drives the waveform and
 * beatgrid views, and the position feature drives the progress view. The cue stores drive the cue
 * progress view through CuesProgressesSource, and the loop feature drives the loop view. Waveform
 * events drive the scratch feature. Four of the pairs go through one of the stateless mapper
 * objects below, which hold the conversions between feature states, view models and scratch
 * events.
 */
package app.deck.controller.typeref

import app.dj.cue.CueStore
import app.loop.LoopFeature
import app.loop.LoopState
import app.player.event.OpenFileState
import app.player.event.PlayerEventSource
import app.deck.position.PositionFeature
import player.reverse.ScratchEvent
import player.reverse.ScratchFeature
import app.cues2.CueTab

abstract class PlayerBinder(
    private val binder: s.f.a.e.b,
    private val openFileFeature: PlayerEventSource,
    private val scratchFeature: ScratchFeature,
    private val cueFeature: CueStore,
    private val cuesTabsFeatures: Map<CueTab, CueStore>,
    private val loopFeature: LoopFeature,
    private val getPlayPositionFeature: PositionFeature
) {
    open fun bind(
        waveformView: x.a.d0.f<WaveformViewModel>,
        progressView: x.a.d0.f<Float>,
        beatgridView: x.a.d0.f<BeatgridViewModel>,
        cuesProgressesView: x.a.d0.f<CuesProgressesViewModel>,
        waveformEvents: x.a.t_2<WaveformEvent>,
        loopView: x.a.d0.f<List<Pair<Float, Float>>>
    ) {
        binder.bind(
            u.q.j0.a_2.F(openFileFeature to waveformView, WaveformStateMapper)
        )

        binder.bind(getPlayPositionFeature to progressView)

        binder.bind(
            u.q.j0.a_2.F(openFileFeature to beatgridView, BeatgridStateMapper)
        )

        // A new source, with its own combined stream, is built on every call to bind.
        val cuesProgressesSource = CuesProgressesSource(
            cueFeature = cueFeature,
            cuesTabsFeatures = cuesTabsFeatures
        )
        binder.bind(cuesProgressesSource to cuesProgressesView)

        binder.bind(
            u.q.j0.a_2.F(waveformEvents to scratchFeature, WaveformEventMapper)
        )

        binder.bind(
            u.q.j0.a_2.F(loopFeature to loopView, LoopStateMapper)
        )
    }

    object WaveformStateMapper : (OpenFileState) -> WaveformViewModel {
        override fun invoke(state: OpenFileState): WaveformViewModel {
            // A null waveformInfo still produces a view model, with both fields null.
            val waveformInfo = state.waveformInfo
            return WaveformViewModel(
                waveform = waveformInfo?.waveform,
                waveformSamplesInMs = waveformInfo?.waveformSampleInMs
            )
        }
    }

    object BeatgridStateMapper : (OpenFileState) -> BeatgridViewModel? {
        /**
         * The result is null when the file has no bpm info, so no beatgrid model is made for that
         * state.
         */
        override fun invoke(state: OpenFileState): BeatgridViewModel? =
            state.bpmInfo?.let {
                BeatgridViewModel(
                    startProgress = it.beatgridStartPercent,
                    beatProgress = it.beatgridBeatPercent
                )
            }
    }

    object WaveformEventMapper : (WaveformEvent) -> ScratchEvent {
        /**
         * The when covers every WaveformEvent subtype, so adding a new one stops this from
         * compiling until it is mapped.
         */
        override fun invoke(event: WaveformEvent): ScratchEvent = when (event) {
            WaveformEvent.Tap -> ScratchEvent.ScratchStart
            is WaveformEvent.Scroll -> ScratchEvent.ScratchRate(
                playbackRate = event.playbackRate
            )
            WaveformEvent.Release -> ScratchEvent.ScratchStop
        }
    }

    object LoopStateMapper : (LoopState) -> List<Pair<Float, Float>> {
        /**
         * Each loop with both a start and an end becomes a (start, end) pair in map-value order,
         * and no such loops gives an empty list.
         */
        override fun invoke(state: LoopState) = state.loops.values.filter { it.hasRange() }.map {
            // The !! throws if a loop that passed hasRange still has a null start or end.
            it.start!! to it.end!!
        }
    }
}
