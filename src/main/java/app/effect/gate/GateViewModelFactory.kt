/*
 * Builds the gate's effect bindings for a lifecycle and mixer source. Both branches get the gate
 * effect type, the lifecycle wrapped in a StartStopBinderLifecycle and passed through s.f.a.e.b,
 * and the FxFeature and GateFeature that Kodein factories return for the same source. Only the
 * bindings type depends on whether the source is an academy source.
 */
package app.effect.gate

import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import app.fx.store.FxFeature
import app.gate.GateFeature
import app.gate.GateParams
import app.track.model2.EffectType
import app.track.model2.MixerSource
import academy.practice.tools.AcademyEffectBindings as EffectParamsBindings
import app.fx.base.EffectBindings as BaseEffectBindings
import app.playscreen.effect.ControllerEffectBindings as FxEffectBindings
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory

object GateViewModelFactory : (BindingKodein<Any?>, Pair<Lifecycle, MixerSource>) -> BaseEffectBindings<GateParams> {

    /**
     * Through StartStopBinderLifecycle, the lifecycle in the pair sets when binder connections are
     * active, while the source picks the branch and keys both feature lookups.
     */
    override fun invoke(diContext: BindingKodein<Any?>, args: Pair<Lifecycle, MixerSource>): BaseEffectBindings<GateParams> = with(diContext) {
        // Academy sources get their own bindings, everything else the mixer's
        return@with if (args.second is MixerSource.AcademySource) {
            EffectParamsBindings(
                    EffectType.GATE,
                    s.f.a.e.b(StartStopBinderLifecycle(args.first)),
                    factory<MixerSource, FxFeature>()(args.second),
                    factory<MixerSource, GateFeature>()(args.second)
            )
        } else {
            FxEffectBindings(
                    EffectType.GATE,
                    s.f.a.e.b(StartStopBinderLifecycle(args.first)),
                    factory<MixerSource, FxFeature>()(args.second),
                    factory<MixerSource, GateFeature>()(args.second)
            )
        }
    }
}
