package app.effect.roll

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.dj.fx.state.EffectState
import app.effects.roll.RollParams
import app.fx.base.EffectBindings
import app.fx.base.EffectEvent
import app.fx.base.EffectFragment
import app.track.model2.MixerSource
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

/**
 * Roll screen: pressing the strip sends the roll length of the zone under the finger and enables
 * the effect; letting go disables it. RollEffectConsumer lights the active length.
 */
class RollFragment : EffectFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_fx_roll

    private val bindings: EffectBindings<RollParams> by instance<Pair<Lifecycle, MixerSource>, EffectBindings<RollParams>>(
        fArg = { lifecycle to t_2.C(this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.bind(RollEffectConsumer(this) as io.reactivex.functions.Consumer<EffectState<RollParams>>, events)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.llRoll).setOnTouchListener(RollTouchListener(
            onNewRollSize = { size ->
                events.accept(EffectEvent.SetParams(RollParams(size)))
                events.accept(EffectEvent.EffectEnabled)
            },
            onRollExit = { events.accept(EffectEvent.EffectDisabled) }
        ))
    }

    /** True while the effect is on with the given roll length, in beats. */
    fun isRollActive(state: EffectState<RollParams>, beats: Float): Boolean =
        state.enabled && state.params.beats == beats
}
