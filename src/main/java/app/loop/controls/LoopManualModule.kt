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
