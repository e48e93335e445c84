/*
 * Turns touches on the echo zones view into effect events. Bindings come from Kodein, keyed by
 * this fragment's lifecycle and a mixer source, and are bound in onCreate to a consumer and the
 * events stream; onViewCreated then maps press, release and move to enable, disable and parameter
 * events.
 */
package app.effect.echo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.fx.base.EffectBindings
import app.fx.base.EffectEvent
import app.fx.base.EffectFragment
import app.track.model2.MixerSource
import audio.effects.echo.EchoParams
import com.facebook.login.t_2
import com.dradario.djit.views.effect.ZonesEffectView
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class EchoFragment : EffectFragment() {
    override val layoutId = R.layout.fragment_fx_echo
    /**
     * The Kodein delegate resolves lazily, so the factory argument is built on first access in
     * onCreate.
     */
    private val bindings by instance<Pair<Lifecycle, MixerSource>, EffectBindings<EchoParams>>(
        fArg = { Pair(lifecycle, t_2.C(this)) }
    )

    override fun dispatchToChildren() {
        super.dispatchToChildren()
        // After the base dispatch, any touch still active on the zones view is cancelled.
        view?.findViewById<ZonesEffectView>(R.id.zefEchoView)!!.touchHandler.cancelIfActive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.bind(EchoEffectConsumer(this), events)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        t_2.g(this.view?.findViewById<ZonesEffectView>(R.id.zefEchoView)!!)
        // One zone per available beat division
        val zonesDrawable = this.view?.findViewById<ZonesEffectView>(R.id.zefEchoView)!!.zonesDrawable
        zonesDrawable.stripeCount = EchoParams.beatDivisions.size
        zonesDrawable.invalidateSelf()
        this.view?.findViewById<ZonesEffectView>(R.id.zefEchoView)!!.callback = object : ZonesEffectView.ZonesEffectCallback {
            override fun onPressed() = events.accept(EffectEvent.EffectEnabled)
            override fun onReleased() = events.accept(EffectEvent.EffectDisabled)
            override fun onMoved(i: Int, f: Float) {
                // Zone index i picks the beat division, matching the stripeCount set above so each
                // stripe has one entry; f passes through Helpers.scaleDifference to give the
                // second parameter.
                events.accept(EffectEvent.SetParams(
                    EchoParams(
                        EchoParams.beatDivisions[i],
                        app.util2.Helpers.scaleDifference(1.0f, f, 1.4000001f, -0.2f))
                ))
            }

        }
    }
}
