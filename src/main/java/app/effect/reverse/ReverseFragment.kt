/*
 * Gets the reverse effect's bindings for this fragment's lifecycle and mixer source, binds the
 * state consumer and the event stream to them on creation, and wires the activate button once the
 * view exists.
 */
package app.effect.reverse

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.dj.fx.state.EffectState
import app.fx.base.EffectBindings
import app.fx.base.EffectEvent
import app.fx.base.EffectFragment
import app.track.model2.MixerSource
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

/**
 * Reverse screen: the effect is on while the activate button is held. ReverseEffectConsumer shows
 * the effect's state on the button.
 */
class ReverseFragment : EffectFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_fx_reverse

    /**
     * Kodein resolves this lazily, at first access in onCreate. ReverseModule then builds a
     * start-stop binder on this lifecycle, so the binding runs only while the fragment is started.
     */
    private val bindings: EffectBindings<Unit> by instance<Pair<Lifecycle, MixerSource>, EffectBindings<Unit>>(
        fArg = { lifecycle to t_2.C(this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.bind(ReverseEffectConsumer(this) as io.reactivex.functions.Consumer<EffectState<Unit>>, events)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        t_2.n0(view.findViewById(R.id.btnReverseActivate),
            { events.accept(EffectEvent.EffectEnabled) },
            { events.accept(EffectEvent.EffectDisabled) })
    }
}
