package app.effect.roll

import academy.practice.tools.AcademyEffectBindings
import androidx.lifecycle.Lifecycle
import app.effects.roll.RollEffect
import app.effects.roll.RollParams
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
 * Binds the roll effect's bindings: each lookup builds them for the lifecycle and source it is
 * given, the academy's for academy sources and the mixer's for the others.
 */
object RollModule {
    val module = Kodein.Module("rollModule") {
        bind<EffectBindings<RollParams>>() with factory { (lifecycle, source): Pair<Lifecycle, MixerSource> ->
            val binder = Binder(StartStopBinderLifecycle(lifecycle))
            val fxFeature = factory<MixerSource, FxFeature>()(source)
            val rollFeature = factory<MixerSource, RollEffect>()(source)
            if (source is MixerSource.AcademySource) {
                AcademyEffectBindings(EffectType.ROLL, binder, fxFeature, rollFeature)
            } else {
                ControllerEffectBindings(EffectType.ROLL, binder, fxFeature, rollFeature)
            }
        }
    }
}
