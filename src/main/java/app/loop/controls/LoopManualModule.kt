package app.loop.controls

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

/**
 * The manual loop screen: one binder per lifecycle and deck.
 */
object LoopManualModule {
    val module = Kodein.Module("loopManualModule") {
        bind<LoopManualBinder>() with factory { args: Pair<Lifecycle, MixerSource> -> LoopManualBinderFactory()(this, args) }
    }
}
package app.loop.controls

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

/**
 * Binds the manual loop controls' bindings: each lookup runs LoopManualBinderFactory with the
 * fragment's lifecycle and source.
 */
object LoopManualModule {
    val module = Kodein.Module("loopManualModule") {
        bind<LoopManualBinder>() with factory { args: Pair<Lifecycle, MixerSource> ->
            LoopManualBinderFactory()(this, args)
        }
    }
}
