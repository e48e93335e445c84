/*
 * Chooses which echo bindings to build for a given lifecycle and mixer source. Either branch wraps
 * the lifecycle in a StartStopBinderLifecycle and resolves an FxFeature and an EchoHost from
 * Kodein factories keyed by that same source, so both features belong to one source.
 */
package app.effect.echo

import androidx.lifecycle.Lifecycle
import academy.practice.tools.AcademyEffectBindings as EffectParamsBindings
import app.fx.base.EffectBindings
import app.fx.store.FxFeature
import app.playscreen.effect.ControllerEffectBindings as FxEffectBindings
import app.track.model2.EffectType
import app.track.model2.MixerSource
import audio.effects.echo.EchoHost
import audio.effects.echo.EchoParams
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory

internal val EchoBindingsFactory: BindingKodein<Any?>.(Pair<Lifecycle, MixerSource>) -> EffectBindings<EchoParams> = {
    if (it.second is MixerSource.AcademySource) {
        EffectParamsBindings(
            effect = EffectType.ECHO,
            binder = s.f.a.e.b(StartStopBinderLifecycle(it.first)),
            fxFeature = factory<MixerSource, FxFeature>().invoke(it.second),
            effectFeature = factory<MixerSource, EchoHost>().invoke(it.second)
        )
    } else {
        FxEffectBindings(
            effect = EffectType.ECHO,
            binder = s.f.a.e.b(StartStopBinderLifecycle(it.first)),
            fxFeature = factory<MixerSource, FxFeature>().invoke(it.second),
            effectFeature = factory<MixerSource, EchoHost>().invoke(it.second)
        )
    }
}
