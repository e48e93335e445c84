/*
 * Builds the Kodein factory that turns a lifecycle and a mixer source into bitcrusher bindings.
 * The lambda destructures the pair and creates a Binder whose connections follow the lifecycle's
 * start and stop. It then chooses the bindings class by source type. Both branches receive the
 * same effect type and binder, plus two features resolved from factories keyed by that same
 * source.
 */
package app.effect.bitcrusher

import academy.practice.tools.AcademyEffectBindings as EffectParamsBindings
import androidx.lifecycle.Lifecycle
import app.fx.base.EffectBindings
import app.fx.store.FxFeature
import app.playscreen.effect.ControllerEffectBindings as FxEffectBindings
import app.track.model2.EffectType
import app.track.model2.MixerSource
import audio.effects.bitcrusher.BitcrusherHost
import audio.effects.bitcrusher.BitcrusherParams
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory

internal object BitcrusherFactory {
    val factory: BindingKodein<Any?>.(
        Pair<Lifecycle, MixerSource>
    ) -> EffectBindings<BitcrusherParams> = { (lifecycle, effect) ->
        val binder = Binder(StartStopBinderLifecycle(lifecycle))
        when (effect) {
            is MixerSource.AcademySource -> EffectParamsBindings(
                effect = EffectType.BITCRUSHER,
                binder = binder,
                fxFeature = factory<MixerSource, FxFeature>().invoke(effect),
                effectFeature = factory<MixerSource, BitcrusherHost>().invoke(effect)
            )
            else -> FxEffectBindings(
                effect = EffectType.BITCRUSHER,
                binder = binder,
                fxFeature = factory<MixerSource, FxFeature>().invoke(effect),
                effectFeature = factory<MixerSource, BitcrusherHost>().invoke(effect)
            )
        }
    }
}
