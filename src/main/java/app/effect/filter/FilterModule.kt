/*
 * Defines a Kodein module that builds the filter effect's EffectBindings<FilterParams> from a
 * Triple of lifecycle, effect type and mixer source. The lifecycle is wrapped in a
 * StartStopBinderLifecycle. The mixer source then selects the bindings class: AcademySource gets
 * EffectParamsBindings, and every other source gets FxEffectBindings. Each branch resolves an
 * FxFeature state factory and a FilterHost factory and calls both with the mixer source.
 */
package app.effect.filter

import org.kodein.di.TT
import academy.practice.tools.AcademyEffectBindings as EffectParamsBindings
import app.fx.base.EffectBindings
import app.fx.store.FxFeature
import app.playscreen.effect.ControllerEffectBindings as FxEffectBindings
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
        // The Kodein Bind arguments are the type, the tag and the override flag, so passing two
        // nulls gives an untagged binding with default override handling.
        Bind(TT(FilterBinderRef()) as k0<EffectBindings<FilterParams>>, null, null).with(
            r.a.a.r0.i(
                contextType,
                TT(LifecycleEffectArgsAltRef()) as k0<Triple<u.q.h, EffectType, MixerSource>>,
                TT(FilterBinderAltRef()) as k0<EffectBindings<FilterParams>>
            ) { (lifecycle, effect, mixerSource) ->

                val binderLifecycle = s.f.a.e.b(StartStopBinderLifecycle(lifecycle))

                // Academy sources get their own bindings implementation
                if (mixerSource is MixerSource.AcademySource) {
                    // Kodein's Factory takes a tag as its third argument, so this FxFeature
                    // factory is untagged and is called with the mixer source.
                    val state = dkodein.Factory(
                        TT(EffectStateAltRef()) as k0<MixerSource>,
                        TT(FilterParamsAltRef()) as k0<FxFeature>,
                        null
                    ).invoke(mixerSource)
                    // This FilterHost factory is tagged with the effect type, so a separate
                    // factory is looked up for each EffectType.
                    val params = dkodein.Factory(
                        TT(EffectStateRef()) as k0<MixerSource>,
                        TT(FilterParamsRef()) as k0<FilterHost>,
                        effect
                    ).invoke(mixerSource)
                    EffectParamsBindings(effect, binderLifecycle, state, params)
                } else {
                    // These are the same two lookups as in the Academy branch, but under the
                    // fallback type keys, so each source kind can resolve to its own factories.
                    val state = dkodein.Factory(
                        TT(EffectStateAltFallbackRef()) as k0<MixerSource>,
                        TT(FilterParamsAltFallbackRef()) as k0<FxFeature>,
                        null
                    ).invoke(mixerSource)
                    val params = dkodein.Factory(
                        TT(EffectStateFallbackRef()) as k0<MixerSource>,
                        TT(FilterParamsFallbackRef()) as k0<FilterHost>,
                        effect
                    ).invoke(mixerSource)
                    FxEffectBindings(effect, binderLifecycle, state, params)
                }
            }
        )
    }
}
