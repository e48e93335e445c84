/*
 * Hosts the phaser effect screen. It gets effect bindings from dependency injection, keyed by this
 * fragment's lifecycle and a mixer source, and in onCreate it binds them to a PhaserEffectConsumer
 * and the shared events stream. Once the view exists, touch callbacks on gefPhaserView push
 * enable, disable and parameter events into that same stream. dispatchToChildren also cancels an
 * active touch on the grid.
 */
package app.effect.phaser

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.fx.base.EffectBindings as BaseEffectBindings
import app.fx.base.EffectEvent
import app.fx.base.EffectFragment
import app.phaser.PhaserParams
import app.track.model2.MixerSource
import com.facebook.login.t_2
import com.dradario.djit.views.effect.GridEffectView
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_fx_phaser.*
import org.kodein.di.generic.instance

class PhaserFragment : EffectFragment() {

    override val layoutId: Int = R.layout.fragment_fx_phaser

    /**
     * Resolved lazily on first access through the Kodein factory binding, which receives the
     * lifecycle and a source built from this fragment; the first access is in onCreate.
     */
    private val bindings: BaseEffectBindings<PhaserParams> by instance<Pair<Lifecycle, MixerSource>, BaseEffectBindings<PhaserParams>>(
        fArg = {
            Pair(lifecycle, t_2.C(this))
        }
    )

    override fun dispatchToChildren() {
        super.dispatchToChildren()
        // Runs after the base dispatch and cancels a touch gesture on the grid only if one is
        // active.
        gefPhaserView
            .touchHandler
            .cancelIfActive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings.bind(PhaserEffectConsumer(this), events)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        t_2.f(gefPhaserView)

        gefPhaserView
            .callback = object : GridEffectView.GridEffectCallback {
                // Pressing enables the effect and releasing disables it, so the effect is on only
                // between press and release.
                override fun onPressed() {
                    events.accept(EffectEvent.EffectEnabled)
                }

                override fun onReleased() {
                    events.accept(EffectEvent.EffectDisabled)
                }

                override fun onMoved(x: Float, y: Float) {
                    // x passes through unchanged, while y is mapped linearly: y = 0 gives 0.25, y
                    // = 0.5 gives 2.125 and y = 1 gives 4.0.
                    events.accept(
                        EffectEvent.SetParams(PhaserParams((x), (y * 3.75f) + 0.25f))
                    )
                }
            }
    }

}
