package app.effect.reverse

import academy.practice.tools.AcademyEffectBindings
import androidx.lifecycle.Lifecycle
import app.effects.toggle.ToggleEffect
import app.fx.base.EffectBindings
import app.fx.store.FxFeature
import app.playscreen.effect.ControllerEffectBindings
import app.track.model2.EffectType
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

/**
 * Binds the reverse effect's bindings: each lookup builds them for the lifecycle and source it is
 * given, the academy's for academy sources and the mixer's for the others.
 */
object ReverseModule {
    val module = Kodein.Module("reverseModule") {
        bind<EffectBindings<Unit>>() with factory { (lifecycle, source): Pair<Lifecycle, MixerSource> ->
            val binder = Binder(StartStopBinderLifecycle(lifecycle))
            val fxFeature = factory<MixerSource, FxFeature>()(source)
            val reverseFeature = factory<MixerSource, ToggleEffect>()(source)
            if (source is MixerSource.AcademySource) {
                AcademyEffectBindings(EffectType.REVERSE, binder, fxFeature, reverseFeature)
            } else {
                ControllerEffectBindings(EffectType.REVERSE, binder, fxFeature, reverseFeature)
            }
        }
    }
}
