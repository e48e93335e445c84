/*
 * Shows one deck's equalizer as low, mid, high and filter seek bars plus a peak meter, picking the
 * A or B layout from the MixerSource. onCreate wires the injected bindings: EqState drives the bar
 * values, the peak-meter feature feeds a PeakMeterConsumer, and eqWishes is bound back to the
 * feature. onViewCreated styles the bars and attaches listeners that push EqWish values into
 * eqWishes. The filter bar converts between position and cutoff with a square and a square root
 * that undo each other.
 */
package app.equalizer.sliders

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.academy.practice.ThemedFragment
import app.effects.eq.EqState
import app.effects.eq.EqWish
import app.track.model2.MixerSource
import com.dradario.djit.views.seekbar.BaseSeekBar
import com.dradario.djit.views.seekbar.EqSeekBar
import dj.mixer.music.pro.sound.effects.R
import kotlin.math.sqrt
import kotlinx.android.synthetic.main.fragment_equalizer_a.*
import kotlinx.android.synthetic.main.view_eq_bar.view.*
import org.kodein.di.generic.instance

class EqualizerFragment : ThemedFragment() {

    /**
     * Computed once on first access, then shared by the layout choice and the bindings factory
     * argument.
     */
    private val playerStateLazy: MixerSource by lazy {
        return@lazy com.facebook.login.t_2.C(this)
    }

    private val layoutIdLazy: Int by lazy {
        val playerState = playerStateLazy
        // Only ControllerA and AcademyA get layout A; every other MixerSource value falls through
        // to layout B.
        return@lazy if (playerState == MixerSource.ControllerSource.ControllerA ||
            playerState == MixerSource.AcademySource.AcademyA
        ) {
            // players A
            R.layout.fragment_equalizer_a
        } else {
            // players B
            R.layout.fragment_equalizer_b
        }
    }

    /**
     * Kodein resolves this on first access through a factory given the lifecycle and MixerSource
     * pair, so the instance can differ per deck.
     */
    private val bindings: CommonEqualizerBindings by instance(fArg = {
        Pair(lifecycle, playerStateLazy)
    })

    /**
     * Receives wishes from the bar listeners; it is bound in onCreate, before onViewCreated
     * attaches any listener.
     */
    private val eqWishes = s.s.a.c.create<EqWish>()

    override val layoutId: Int get() = layoutIdLazy

    /**
     * Cancels any touch still active on the four bars, so none is left mid-drag.
     */
    override fun dispatchToChildren() {
        super.dispatchToChildren()

        vLow.esbBar.touchHelper.cancelIfActive()
        vMid.esbBar.touchHelper.cancelIfActive()
        vHigh.esbBar.touchHelper.cancelIfActive()
        vFilter.esbBar.touchHelper.cancelIfActive()
    }

    /**
     * Gives both track halves the same white, so negative and positive values are drawn alike.
     */
    fun styleBar(esbBar: EqSeekBar) {
        com.facebook.login.t_2.e(esbBar)
        val ctx = requireContext()
        val thumbColor = com.facebook.login.t_2.m(ctx, R.color.white)
        esbBar.track.negativeColor = thumbColor
        esbBar.track.positiveColor = thumbColor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindings = bindings
        val eqView = bindModel<EqState> {
            // STATE -> SEEKBARS

            u.q.j0.a_2.G(this, EqState::lowDb, null, { db: Float ->
                vLow.esbBar.value = db
            }, 2, null)

            u.q.j0.a_2.G(this, EqState::midDb, null, { db: Float ->
                vMid.esbBar.value = db
            }, 2, null)

            u.q.j0.a_2.G(this, EqState::highDb, null, { db: Float ->
                vHigh.esbBar.value = db
            }, 2, null)

            // for filter bar we take data from 2 fields (Filter and Hz)
            u.q.j0.a_2.G(this, { state: EqState -> state.filter to state.filterFrequency }, null,
                { (filter, frequency): Pair<EqState.Filter?, Float> ->
                    // inverse of the progress -> Hz mapping used by the filter listener
                    vFilter.esbBar.value = when (filter) {
                        // No filter centres the bar, matching the ClearFilterWish the listener
                        // sends at 0.
                        null -> 0f
                        // Example: LOW at 2575 Hz gives sqrt(2475 / 9900) = 0.5; HIGH at 2575 Hz
                        // gives 0.5 - 1 = -0.5.
                        EqState.Filter.LOW -> sqrt((frequency - 100f) / 9900f)
                        EqState.Filter.HIGH -> sqrt((frequency - 100f) / 9900f) - 1f
                    }
                }, 2, null)
        }
        val peakView = PeakMeterConsumer(this) as io.reactivex.functions.Consumer<Float>
        bindings.binder.bind(bindings.eqPeakFeature to peakView)
        bindings.binder.bind(bindings.eqFeature to eqView)
        // bind is a member extension of CommonEqualizerBindings, so it can only be called with
        // bindings as the receiver.
        with(bindings) { binder.bind(eqWishes) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bars init

        vLow.tvBarTitle.setText(R.string.low)
        vLow.esbBar.let { bar ->
            styleBar(bar)

            // Band bars span -30 to +8; their values are the dB from EqState and the progress sent
            // in SetLow, SetMid and SetHigh.
            bar.minValue = -30f
            bar.maxValue = 8f
        }

        vMid.tvBarTitle.setText(R.string.mid)
        vMid.esbBar.let { bar ->
            styleBar(bar)

            bar.minValue = -30f
            bar.maxValue = 8f
        }

        vHigh.tvBarTitle.setText(R.string.high)
        vHigh.esbBar.let { bar ->
            styleBar(bar)

            bar.minValue = -30f
            bar.maxValue = 8f
        }

        vFilter.tvBarTitle.setText(R.string.filter)
        vFilter.esbBar.let { bar ->
            styleBar(bar)

            // filter is drawn in different way
            // without "grid" lines

            bar.grid.lineColor = Color.TRANSPARENT
        }

        epbPeak.let { bar ->
            val context = bar.context
            bar.secondaryTrackColor = com.facebook.login.t_2.m(context, R.color.black)
            bar.trackColor = com.facebook.login.t_2.m(context, R.color.white)

            bar.progressMin = 0f
            bar.progressMax = 2f
        }

        // seek listeners init

        vLow.esbBar.progressListener = object : BaseSeekBar.ProgressListener {
            // The raw bar value goes out unchanged as the new level.
            override fun onProgressChanged(progress: Float) {
                eqWishes.accept(EqWish.SetLow(progress))
            }
        }

        vMid.esbBar.progressListener = object : BaseSeekBar.ProgressListener {
            override fun onProgressChanged(progress: Float) {
                eqWishes.accept(EqWish.SetMid(progress))
            }
        }

        vHigh.esbBar.progressListener = object : BaseSeekBar.ProgressListener {
            override fun onProgressChanged(progress: Float) {
                eqWishes.accept(EqWish.SetHigh(progress))
            }
        }

        vFilter.esbBar.progressListener = object : BaseSeekBar.ProgressListener {

            override fun onProgressChanged(progress: Float) {
                // bar position is mapped quadratically onto 100..10000 Hz
                when {
                    // The exact centre removes the filter rather than requesting a cutoff.
                    progress == 0f -> {
                        eqWishes.accept(EqWish.ClearFilterWish)
                    }
                    // Left half gives HIGH: -1 maps to 100 Hz, -0.5 to 0.25 * 9900 + 100 = 2575
                    // Hz, and values near 0 approach 10000 Hz.
                    progress < 0f -> {
                        val linear = progress + 1f
                        val square = linear * linear * 9900f + 100f

                        eqWishes.accept(EqWish.SetFilter(EqState.Filter.HIGH, square))
                    }
                    progress > 0f -> {
                        // Right half gives LOW: 0.5 maps to 2575 Hz, 1 to 10000 Hz.
                        val square = progress * progress * 9900f + 100f

                        eqWishes.accept(EqWish.SetFilter(EqState.Filter.LOW, square))
                    }
                }
            }

        }
    }
}
