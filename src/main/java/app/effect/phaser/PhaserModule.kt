package app.effect.phaser

import androidx.lifecycle.Lifecycle
import academy.practice.tools.EffectParamsBindings
import app.fx.base.BaseEffectBindings
import app.fx.store.ProcessorFeature
import app.phaser.PhaserFeature
import app.phaser.PhaserParams
import app.playscreen.effect.FxEffectBindings
import app.track.model2.EffectType
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

object PhaserModule {

    val module = Kodein.Module(name = "phaserModule") {
        // Academy sources get EffectParamsBindings and every other source gets FxEffectBindings.
        // Both get the same type, processor and settings, resolved for that source.
        bind<BaseEffectBindings<PhaserParams>>() with factory { args: Pair<Lifecycle, MixerSource> ->
            when (args.second) {
                is MixerSource.AcademySource -> {
                    EffectParamsBindings(
                        type = EffectType.PHASER,
                        viewLifecycleOwner = Binder(StartStopBinderLifecycle(args.first)),
                        processor = factory<MixerSource, ProcessorFeature>()(args.second),
                        settings = factory<MixerSource, PhaserFeature>()(args.second)
                    )
                }
                else -> {
                    FxEffectBindings(
                        type = EffectType.PHASER,
                        viewLifecycleOwner = Binder(StartStopBinderLifecycle(args.first)),
                        processor = factory<MixerSource, ProcessorFeature>()(args.second),
                        settings = factory<MixerSource, PhaserFeature>()(args.second)
                    )
                }
            }
        }
    }
}
