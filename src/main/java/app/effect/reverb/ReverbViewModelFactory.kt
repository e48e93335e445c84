package app.effect.reverb

import academy.practice.tools.EffectParamsBindings
import app.fx.base.EffectBindings
import app.effects.reverb.ReverbParams
import app.playscreen.effect.FxEffectBindings
import app.track.model2.EffectType
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

object ReverbViewModelFactory : (r.a.a.r0.c<*>, Pair<u.q.h, MixerSource>) -> EffectBindings<ReverbParams> {
    override fun invoke(
        bindModule: r.a.a.r0.c<*>,
        argument: Pair<u.q.h, MixerSource>
    ): EffectBindings<ReverbParams> =
        if (argument.second is MixerSource.AcademySource) {
            EffectParamsBindings(
                EffectType.REVERB,
                s.f.a.e.b(StartStopBinderLifecycle(argument.first)),
                bindModule.c().a(
                    r.a.a.a_2.a(PlayerRefD().a),
                    r.a.a.a_2.a(EffectParamsRef().a),
                    null
                ).invoke(argument.second),
                bindModule.c().a(
                    r.a.a.a_2.a(PlayerRefF().a),
                    r.a.a.a_2.a(ParamsRefG().a),
                    null
                ).invoke(argument.second)
            )
        } else {
            FxEffectBindings(
                EffectType.REVERB,
                s.f.a.e.b(StartStopBinderLifecycle(argument.first)),
                bindModule.c().a(
                    r.a.a.a_2.a(PlayerRefH().a),
                    r.a.a.a_2.a(EffectParamsRefI().a),
                    null
                ).invoke(argument.second),
                bindModule.c().a(
                    r.a.a.a_2.a(PlayerRefJ().a),
                    r.a.a.a_2.a(ParamsRefK().a),
                    null
                ).invoke(argument.second)
            )
        }
}
