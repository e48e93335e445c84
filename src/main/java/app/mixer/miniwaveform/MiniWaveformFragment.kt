package app.mixer.miniwaveform

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.academy.practice.BaseFragment
import app.addtrack.news.MiniWaveformPresenter
import app.track.model2.MixerSource
import app.ui.ColorPulseAnimator
import com.dradario.djit.views.waveform.MiniWaveformView
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.functions.Consumer
import org.kodein.di.generic.instance

/**
 * The mini waveform of one deck: the open track's waveform with its play position, its title and
 * the time left. A tap seeks; in the last thirty seconds title, time and waveform pulse.
 */
class MiniWaveformFragment : BaseFragment() {

    private val presenter: MiniWaveformPresenter by instance<Pair<Lifecycle, MixerSource>, MiniWaveformPresenter>(
        fArg = { lifecycle to com.facebook.login.t_2.C(this) })

    private val events = s.s.a.c.create<MiniWaveformEvent>()

    /** Pulses the title and time between white and the record red. */
    val activeColorBinding: Lazy<ColorPulseAnimator> = lazy {
        ColorBinder(this, Color.WHITE, com.facebook.login.t_2.m(requireContext(), R.color.recordRed))
    }

    /** Pulses the part of the waveform not yet played between light grey and the record red. */
    val inactiveColorBinding: Lazy<ColorPulseAnimator> = lazy {
        object : ColorPulseAnimator(Color.LTGRAY, com.facebook.login.t_2.m(requireContext(), R.color.recordRed)) {
            override fun applyColor(color: Int) {
                view?.findViewById<MiniWaveformView>(R.id.mwvWaveform)?.inactiveWaveformColor = color
            }
        }
    }

    /** Minutes and seconds left, as "-m:ss". */
    val timeFormat: Lazy<String> = lazy { "-" + getString(R.string.track_time_format) }

    override val layoutId: Int
        get() = R.layout.fragment_mini_waveform

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binder follows start and stop, so the views are fed only while the fragment is
        // started.
        val waveformView = bindModel<MiniWaveformViewModel> {
            watch({ model: MiniWaveformViewModel -> model.waveform ?: emptyList() }, callback = SetWaveformFunction(this@MiniWaveformFragment))
        }
        val metaInfoView = bindModel<MetaInfoViewModel> {
            watch({ model: MetaInfoViewModel -> model }, callback = TitleBinder(this@MiniWaveformFragment))
        }
        val timeView = bindModel<Long> {
            watch({ seconds: Long -> seconds }, callback = TimeBinder(this@MiniWaveformFragment))
        }
        val endingView = bindModel<Boolean> {
            watch({ ending: Boolean -> ending }, callback = PlaybackBinder(this@MiniWaveformFragment))
        }
        @Suppress("UNCHECKED_CAST")
        presenter.bindViews(
            waveformView,
            WaveformProgressConsumer(this) as Consumer<Float>,
            metaInfoView,
            timeView,
            endingView,
            events
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MiniWaveformView>(R.id.mwvWaveform).waveformClickListener = { progress ->
            events.accept(MiniWaveformEvent.Click(progress))
        }
    }

    override fun onDestroyView() {
        if (activeColorBinding.isInitialized()) activeColorBinding.value.resetToStart()
        if (inactiveColorBinding.isInitialized()) inactiveColorBinding.value.resetToStart()
        super.onDestroyView()
    }
}
