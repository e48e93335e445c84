/*
 * Shows the bitcrusher grid and turns touches into effect events. In onCreate, the bindings are
 * resolved with this fragment's lifecycle and a mixer source, then bound to a consumer of this
 * fragment and the shared events stream. After that, the grid callback pushes enable, disable and
 * parameter events, and the bindings route them to the features.
 */
package app.effect.bitcrusher

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.fx.base.EffectBindings
import app.fx.base.EffectEvent
import app.fx.base.EffectFragment
import app.track.model2.MixerSource
import audio.effects.bitcrusher.BitcrusherParams
import com.facebook.login.t_2
import com.dradario.djit.views.effect.GridEffectView
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

internal class BitcrusherFragment : EffectFragment() {

    /**
     * The delegate resolves this lazily, on first use in onCreate, which is when the argument
     * lambda runs.
     */
    private val bindings: EffectBindings<BitcrusherParams> by instance<Pair<Lifecycle, MixerSource>, EffectBindings<BitcrusherParams>>(
        fArg = { lifecycle to t_2.C(this) })

    override val layoutId: Int
        get() = R.layout.fragment_fx_bitcrusher

    override fun dispatchToChildren() {
        super.dispatchToChildren()
        // Also cancels any touch still active on the grid.
        view!!.findViewById<GridEffectView>(R.id.gefBitcrusherView).touchHandler.cancelIfActive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.bind(BitcrusherEffectConsumer(this), events)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        t_2.f(requireView().findViewById<GridEffectView>(R.id.gefBitcrusherView))
        requireView().findViewById<GridEffectView>(R.id.gefBitcrusherView).callback = object : GridEffectView.GridEffectCallback {

            override fun onPressed() {
                events.accept(EffectEvent.EffectEnabled)
            }

            override fun onReleased() {
                events.accept(EffectEvent.EffectDisabled)
            }

            // Both axes are inverted: the top-left corner gives the highest values.
            override fun onMoved(x: Float, y: Float) {
                // For x and y in 0..1, the first value runs from 22000 at y=0 down to 20 at y=1.
                // The second runs from 12 at x=0 down to 1 at x=1, since toInt truncates.
                events.accept(EffectEvent.SetParams(BitcrusherParams(
                    ((1.0f - y) * (44000f / 2f - 20f)).toInt() + 20,
                    ((1.0f - x) * 11).toInt() + 1
                )))
            }
        }
    }

}
