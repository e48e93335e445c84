/*
 * Registers with Kodein a factory that builds whoosh effect bindings from a lifecycle and mixer
 * source pair. The source picks the bindings type. It also keys the nested factories that supply
 * the FxFeature and the WhooshEffect, so each binding works on that source's features. Both
 * branches give the binder a StartStopBinderLifecycle over the lifecycle, so its connections
 * follow the owner's start and stop.
 */
package app.effect.whoosh

import androidx.lifecycle.Lifecycle
import academy.practice.tools.AcademyEffectBindings as EffectParamsBindings
import app.effects.whoosh.WhooshEffect
import app.effects.whoosh.WhooshParams
import app.fx.store.FxFeature
import app.playscreen.effect.ControllerEffectBindings as FxEffectBindings
import app.track.model2.EffectType
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import app.fx.base.EffectBindings as BaseEffectBindings
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val whooshModule = Kodein.Module("whooshModule") {
    bind<BaseEffectBindings<WhooshParams>>() with
            // The first element is the owner's lifecycle and the second is the mixer source.
            factory { lifecycleWithSource: Pair<Lifecycle, MixerSource> ->
                // academy sources get their own bindings type
                if (lifecycleWithSource.second is MixerSource.AcademySource) {
                    EffectParamsBindings(
                        effect = EffectType.WHOOSH,
                        binder = Binder(StartStopBinderLifecycle(lifecycleWithSource.first)),
                        fxFeature = factory<MixerSource, FxFeature>()(lifecycleWithSource.second),
                        effectFeature = factory<MixerSource, WhooshEffect>()(lifecycleWithSource.second)
                    )
                } else {
                    // Every other source gets controller bindings built from the same four
                    // arguments.
                    FxEffectBindings(
                        effect = EffectType.WHOOSH,
                        binder = Binder(StartStopBinderLifecycle(lifecycleWithSource.first)),
                        fxFeature = factory<MixerSource, FxFeature>()(lifecycleWithSource.second),
                        effectFeature = factory<MixerSource, WhooshEffect>()(lifecycleWithSource.second)
                    )
                }
            }
}
