/*
 * Creates the EffectBindings<ReverbParams> for a reverb screen from a Pair of a lifecycle value
 * and a MixerSource. Academy sources get AcademyEffectBindings and every other source gets
 * ControllerEffectBindings. Both branches pass EffectType.REVERB, a value derived from a
 * StartStopBinderLifecycle over the pair's first element, and two objects that Kodein factories
 * build from the same MixerSource: an FxFeature and a ReverbEffect.
 */
package app.effect.reverb

import org.kodein.di.TT
import academy.practice.tools.AcademyEffectBindings as EffectParamsBindings
import app.fx.base.EffectBindings
import app.effects.reverb.ReverbParams
import app.playscreen.effect.ControllerEffectBindings as FxEffectBindings
import app.track.model2.EffectType
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

object ReverbViewModelFactory : (r.a.a.r0.c, Pair<u.q.h, MixerSource>) -> EffectBindings<ReverbParams> {
    override fun invoke(
        bindModule: r.a.a.r0.c,
        argument: Pair<u.q.h, MixerSource>
    ): EffectBindings<ReverbParams> =
        if (argument.second is MixerSource.AcademySource) {
            // The branch depends only on the runtime class of the source, so any source that is
            // not an AcademySource, controller sources included, takes the else path.
            EffectParamsBindings(
                EffectType.REVERB,
                s.f.a.e.b(StartStopBinderLifecycle(argument.first)),
                bindModule.dkodein.Factory(
                    TT(PlayerRefD()),
                    TT(EffectParamsRef()),
                    null
                ).invoke(argument.second),
                bindModule.dkodein.Factory(
                    TT(PlayerRefF()),
                    TT(ParamsRefG()),
                    null
                ).invoke(argument.second)
            )
        } else {
            FxEffectBindings(
                EffectType.REVERB,
                s.f.a.e.b(StartStopBinderLifecycle(argument.first)),
                bindModule.dkodein.Factory(
                    TT(PlayerRefH()),
                    TT(EffectParamsRefI()),
                    null
                ).invoke(argument.second),
                bindModule.dkodein.Factory(
                    TT(PlayerRefJ()),
                    TT(ParamsRefK()),
                    null
                ).invoke(argument.second)
            )
        }
}
