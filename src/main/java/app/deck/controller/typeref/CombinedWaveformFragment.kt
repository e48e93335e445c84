package app.deck.controller.typeref

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.academy.practice.BaseFragment
import app.track.model2.MixerSource
import com.dradario.djit.views.waveform.WaveformView
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.functions.Consumer
import kotlin.reflect.KProperty
import org.kodein.di.generic.instance

/**
 * The decks' scrolling waveforms, deck A above deck B: each shows its open track's waveform with
 * the play position, beat grid, cue marks and loops, and a drag on it scratches its deck.
 */
class CombinedWaveformFragment : BaseFragment() {

    private val sourceA get() = if (t_2.x(this)) MixerSource.AcademySource.AcademyA else MixerSource.ControllerSource.ControllerA
    private val sourceB get() = if (t_2.x(this)) MixerSource.AcademySource.AcademyB else MixerSource.ControllerSource.ControllerB

    private val playerBinderA: PlayerBinder by instance<Pair<Lifecycle, MixerSource>, PlayerBinder>(fArg = { lifecycle to sourceA })
    private val playerBinderB: PlayerBinder by instance<Pair<Lifecycle, MixerSource>, PlayerBinder>(fArg = { lifecycle to sourceB })

    override val layoutId: Int
        get() = R.layout.fragment_combined_waveform

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binders follow start and stop, so the views are looked up only once they exist.
        bindDeck(playerBinderA) { requireView().findViewById(R.id.wvWaveformA) }
        bindDeck(playerBinderB) { requireView().findViewById(R.id.wvWaveformB) }
    }

    private fun bindDeck(playerBinder: PlayerBinder, getView: () -> WaveformView) {
        val events = s.s.a.c.create<WaveformEvent>()
        val scrollListener = ScrollToEvents(events)
        @Suppress("UNCHECKED_CAST")
        playerBinder.bind(
            Consumer { model ->
                getView().waveform = model.waveform
                scrollListener.samplesPerMs = model.waveformSamplesInMs ?: 0f
            },
            WaveformProgressConsumer(getView) as Consumer<Float>,
            Consumer { model ->
                getView().beatgridStartProgress = model.startProgress
                getView().beatgridBeatProgress = model.beatProgress
            },
            Consumer { model ->
                val marks = model.cuesTabsProgresses.mapNotNull { (tab, progress) ->
                    progress?.let { WaveformView.Mark(it, t_2.m(requireContext(), tab.colorRes)) }
                }
                getView().marks = listOfNotNull(model.cueProgress?.let { WaveformView.Mark(it, Color.WHITE) }) + marks
            },
            events,
            Consumer { loops -> getView().ranges = loops.map { WaveformView.Range(it.first, it.second, LOOP_COLOR) } }
        )
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) getView().scrollListener = scrollListener
        })
    }

    /** Turns drags on a waveform into its deck's scratch events. */
    private class ScrollToEvents(
        override val eventConsumer: Consumer<WaveformEvent>
    ) : WaveformView.ScrollAdapter(), WaveformScrollListener {
        /** The open track's waveform samples per millisecond of playback; 0 while none is open. */
        var samplesPerMs = 0f

        override fun onDragStart(position: Float) = eventConsumer.accept(WaveformEvent.Tap)
        override fun onDragEnd(position: Float) = eventConsumer.accept(WaveformEvent.Release)

        /** A drag as fast as the waveform moves in playback scratches at rate 1. */
        override fun dividerProvider(): Float = samplesPerMs
    }

    companion object {
        private val LOOP_COLOR = Color.argb(0x66, 0x33, 0x99, 0xFF)

        /** Read by WaveformProgressConsumer, under a name Java sees, where it read the compiler's own property array. */
        @JvmField val delegatedProperties: Array<KProperty<Any>> = arrayOf()
    }
}
