/*
 * Runs the gate effect screen. Bindings come from Kodein, keyed by this fragment's lifecycle and
 * t_2.C(this), and onCreate binds them to a GateEffectConsumer and the events stream.
 * onViewCreated sizes the zones view to the gate options and turns presses, releases and zone
 * moves into enable, disable and parameter events.
 */
package app.effect.gate

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.facebook.login.t_2
import com.dradario.djit.views.effect.ZonesEffectView
import app.gate.GateParams
import app.fx.base.EffectBindings as BaseEffectBindings
import app.fx.base.EffectEvent
import app.fx.base.EffectFragment
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_fx_gate.*
import org.kodein.di.generic.instance

class GateFragment : EffectFragment() {

    override val layoutId: Int = R.layout.fragment_fx_gate

    private val bindings: BaseEffectBindings<GateParams> by instance(fArg = { lifecycle to t_2.C(this) })

    override fun dispatchToChildren() {
        super.dispatchToChildren()
        // Cancels a touch still active on the zones view once the base dispatch has run.
        zefGateView.touchHandler.cancelIfActive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.bind(GateEffectConsumer(this), events)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        t_2.g(zefGateView)

        // One zone per beat option
        zefGateView.zonesDrawable.apply {
            // The stripe count must equal the option count, since onMoved uses the zone index
            // directly into gateOptions: with four options, a move in stripe 2 selects
            // gateOptions[2].
            stripeCount = GateParams.gateOptions.size
            // Redraws the drawable so the new stripe count shows.
            invalidateSelf()
        }

        zefGateView.callback = object : ZonesEffectView.ZonesEffectCallback {
            override fun onMoved(index: Int, y: Float) {
                events.accept(EffectEvent.SetParams(GateParams(GateParams.gateOptions[index])))
            }

            override fun onPressed() {
                events.accept(EffectEvent.EffectEnabled)
            }

            override fun onReleased() {
                events.accept(EffectEvent.EffectDisabled)
            }
        }
    }
}
