/*
 * Builds the flanger's effect bindings for a lifecycle and mixer source. Both branches pass the
 * same arguments: the flanger effect type, the lifecycle wrapped in a StartStopBinderLifecycle and
 * passed through s.f.a.e.b, and the FxFeature and FlangerHost that Kodein factories return for
 * that same source. Only the bindings type differs between academy and other sources.
 */
package app.effect.flanger

import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import app.fx.store.FxFeature
import audio.effects.flanger.FlangerHost
import audio.effects.flanger.FlangerParams
import app.track.model2.EffectType
import app.track.model2.MixerSource
import academy.practice.tools.AcademyEffectBindings as EffectParamsBindings
import app.fx.base.EffectBindings as BaseEffectBindings
import app.playscreen.effect.ControllerEffectBindings as FxEffectBindings
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory

object FlangerViewModelFactory : (BindingKodein<Any?>, Pair<Lifecycle, MixerSource>) -> BaseEffectBindings<FlangerParams> {

    /**
     * Each call wraps the given lifecycle anew and repeats both factory lookups for the source
     * held in the pair.
     */
    override fun invoke(diContext: BindingKodein<Any?>, args: Pair<Lifecycle, MixerSource>): BaseEffectBindings<FlangerParams> = with(diContext) {
        // Academy sources get their own bindings, everything else the mixer's
        return@with if (args.second is MixerSource.AcademySource) {
            EffectParamsBindings(
                    EffectType.FLANGER,
                    s.f.a.e.b(StartStopBinderLifecycle(args.first)),
                    factory<MixerSource, FxFeature>()(args.second),
                    factory<MixerSource, FlangerHost>()(args.second)
            )
        } else {
            FxEffectBindings(
                    EffectType.FLANGER,
                    s.f.a.e.b(StartStopBinderLifecycle(args.first)),
                    factory<MixerSource, FxFeature>()(args.second),
                    factory<MixerSource, FlangerHost>()(args.second)
            )
        }
    }
}
