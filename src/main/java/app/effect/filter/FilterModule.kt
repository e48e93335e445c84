package app.effect.filter

import academy.practice.tools.EffectParamsBindings
import app.fx.base.EffectBindings
import app.fx.store.FxFeature
import app.playscreen.effect.FxEffectBindings
import app.track.model2.EffectType
import app.track.model2.MixerSource
import audio.effects.filter.FilterHost
import audio.effects.filter.FilterParams
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import org.kodein.di.Kodein
import r.a.a.k0

@Suppress("UNCHECKED_CAST")
object FilterModule {

    val module = Kodein.Module("filterModule") {
        // Each call builds new bindings from the triple destructured as lifecycle, effect, source.
        f(r.a.a.a_2.a(FilterBinderRef().a) as k0<EffectBindings<FilterParams>>, null, null).a(
            r.a.a.r0.i(
                a(),
                r.a.a.a_2.a(LifecycleEffectArgsAltRef().a) as k0<Triple<u.q.h, EffectType, MixerSource>>,
                r.a.a.a_2.a(FilterBinderAltRef().a) as k0<EffectBindings<FilterParams>>
            ) { (lifecycle, effect, mixerSource) ->

                val binderLifecycle = s.f.a.e.b(StartStopBinderLifecycle(lifecycle))

                // Academy sources get their own bindings implementation
                if (mixerSource is MixerSource.AcademySource) {
                    // State is looked up without the effect, params with it, then both get
                    // mixerSource.
                    val state = c().a(
                        r.a.a.a_2.a(EffectStateAltRef().a) as k0<MixerSource>,
                        r.a.a.a_2.a(FilterParamsAltRef().a) as k0<FxFeature>,
                        null
                    ).invoke(mixerSource)
                    val params = c().a(
                        r.a.a.a_2.a(EffectStateRef().a) as k0<MixerSource>,
                        r.a.a.a_2.a(FilterParamsRef().a) as k0<FilterHost>,
                        effect
                    ).invoke(mixerSource)
                    EffectParamsBindings(effect, binderLifecycle, state, params)
                } else {
                    // Mirrors the academy branch with fallback keys; only the bindings class
                    // differs.
                    val state = c().a(
                        r.a.a.a_2.a(EffectStateAltFallbackRef().a) as k0<MixerSource>,
                        r.a.a.a_2.a(FilterParamsAltFallbackRef().a) as k0<FxFeature>,
                        null
                    ).invoke(mixerSource)
                    val params = c().a(
                        r.a.a.a_2.a(EffectStateFallbackRef().a) as k0<MixerSource>,
                        r.a.a.a_2.a(FilterParamsFallbackRef().a) as k0<FilterHost>,
                        effect
                    ).invoke(mixerSource)
                    FxEffectBindings(effect, binderLifecycle, state, params)
                }
            }
        )
    }
}
