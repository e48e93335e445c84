/*
 * Runs the flanger effect screen. Bindings come from Kodein, keyed by this fragment's lifecycle
 * paired with t_2.C(this). onCreate binds them to a FlangerEffectConsumer and the base class's
 * events stream. onViewCreated turns grid presses, releases and moves into enable, disable and
 * parameter events.
 */
package app.effect.flanger

import android.os.Bundle
import android.view.View
import com.facebook.login.t_2
import com.dradario.djit.views.effect.GridEffectView
import audio.effects.flanger.FlangerParams
import app.fx.base.EffectBindings as BaseEffectBindings
import app.fx.base.EffectEvent
import app.fx.base.EffectFragment
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_fx_flanger.*
import org.kodein.di.generic.instance

class FlangerFragment : EffectFragment() {

    override val layoutId: Int = R.layout.fragment_fx_flanger

    private val bindings: BaseEffectBindings<FlangerParams> by instance(fArg = { lifecycle to t_2.C(this) })

    override fun dispatchToChildren() {
        super.dispatchToChildren()
        // Runs after the base dispatch, so a touch still held on the grid is cancelled rather than
        // left active.
        gefFlangerView.touchHandler.cancelIfActive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.bind(FlangerEffectConsumer(this), events)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        t_2.f(gefFlangerView)

        gefFlangerView.callback = object : GridEffectView.GridEffectCallback {
            override fun onPressed() {
                events.accept(EffectEvent.EffectEnabled)
            }

            override fun onReleased() {
                events.accept(EffectEvent.EffectDisabled)
            }

            override fun onMoved(x: Float, y: Float) {
                // The vertical value is inverted before it is sent: a move at y = 0.25 gives a
                // second parameter of 0.75.
                events.accept(EffectEvent.SetParams(FlangerParams(x, 1 - y)))
            }
        }
    }
}
