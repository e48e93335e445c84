/*
 * Registers a Kodein factory that builds phaser effect bindings for a lifecycle and mixer source
 * pair. The kind of source chooses the implementation: an academy source gets the academy bindings
 * class, and any other source gets the controller bindings class. Both receive the phaser effect
 * type, a binder tied to the lifecycle, and processor and phaser features looked up for that same
 * source.
 */
package app.effect.phaser

import androidx.lifecycle.Lifecycle
import academy.practice.tools.AcademyEffectBindings as EffectParamsBindings
import app.fx.base.EffectBindings as BaseEffectBindings
import app.fx.store.FxFeature as ProcessorFeature
import app.phaser.PhaserFeature
import app.phaser.PhaserParams
import app.playscreen.effect.ControllerEffectBindings as FxEffectBindings
import app.track.model2.EffectType
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

object PhaserModule {

    val module = Kodein.Module(name = "phaserModule") {
        // Each request builds new bindings; the pair's first element is the lifecycle, and the
        // second is both the branch selector and the key for the feature lookups.
        bind<BaseEffectBindings<PhaserParams>>() with factory { args: Pair<Lifecycle, MixerSource> ->
            when (args.second) {
                is MixerSource.AcademySource -> {
                    EffectParamsBindings(
                        effect = EffectType.PHASER,
                        binder = Binder(StartStopBinderLifecycle(args.first)),
                        fxFeature = factory<MixerSource, ProcessorFeature>()(args.second),
                        effectFeature = factory<MixerSource, PhaserFeature>()(args.second)
                    )
                }
                else -> {
                    FxEffectBindings(
                        effect = EffectType.PHASER,
                        binder = Binder(StartStopBinderLifecycle(args.first)),
                        fxFeature = factory<MixerSource, ProcessorFeature>()(args.second),
                        effectFeature = factory<MixerSource, PhaserFeature>()(args.second)
                    )
                }
            }
        }
    }
}
