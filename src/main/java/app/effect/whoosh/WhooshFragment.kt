/*
 * Whoosh effect screen that resolves its bindings from the Pair factory in whooshModule. It
 * connects a state consumer and the events relay in onCreate. It then turns the grid view's press,
 * release and move callbacks into EffectEvents.
 */
package app.effect.whoosh

import android.os.Bundle
import android.view.View
import app.effects.whoosh.WhooshParams
import com.facebook.login.t_2
import app.fx.base.EffectBindings as BaseEffectBindings
import app.fx.base.EffectEvent
import app.fx.base.EffectFragment
import com.dradario.djit.views.effect.GridEffectView
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class WhooshFragment : EffectFragment() {

    private val bindings: BaseEffectBindings<WhooshParams> by instance(fArg = { Pair(lifecycle, t_2.C(this)) })

    override val layoutId: Int = R.layout.fragment_fx_whoosh

    override fun dispatchToChildren() {
        super.dispatchToChildren()
        requireView().findViewById<GridEffectView>(R.id.gefWhooshView).touchHandler.cancelIfActive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound in onCreate, before any view exists, so the binding happens once per fragment
        // instance rather than once per created view.
        bindings.bind(WhooshStateConsumer(this), events)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        t_2.f(requireView().findViewById<GridEffectView>(R.id.gefWhooshView))
        requireView().findViewById<GridEffectView>(R.id.gefWhooshView)
            .callback = object : GridEffectView.GridEffectCallback {
                override fun onPressed() {
                    events.accept(EffectEvent.EffectEnabled)
                }

                override fun onReleased() {
                    events.accept(EffectEvent.EffectDisabled)
                }

                override fun onMoved(x: Float, y: Float) {
                    // squared inverted y mapped to a cutoff between 10 and 20000
                    val inverseY = 1.0f - y
                    // Example: y 0.5 gives an inverseY of 0.5, so 0.25 × 19990 + 10 = 5007.5. A y
                    // of 0 gives 20000, and a y of 1 gives 10.
                    val cutoff = inverseY * inverseY * 19990.0f + 10.0f
                    // x is passed through unchanged as the first parameter.
                    events.accept(EffectEvent.SetParams(WhooshParams(x, cutoff)))
                }
            }
    }

}
