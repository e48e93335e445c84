/*
 * Binds the mini waveform presenter as a factory keyed by a lifecycle and a deck. The first three
 * features are resolved with the deck's screen type, and the last dependency is the untagged
 * instance.
 */
package app.mixer.miniwaveform

import androidx.lifecycle.Lifecycle
import app.addtrack.news.MiniWaveformPresenter
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.facebook.login.t_2
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

/**
 * One presenter per (lifecycle, deck): the deck's features are looked up by its screen type.
 */
object MiniWaveformModule {
    val module = Kodein.Module("miniWaveformModule") {
        bind<MiniWaveformPresenter>() with factory { args: Pair<Lifecycle, MixerSource> ->
            val screenType = t_2.B0(args.second)
            // Each factory call builds a new binder tied to the given lifecycle's start and stop.
            // The views get no updates while stopped, and no two presenters share bindings.
            MiniWaveformPresenter(
                Binder(StartStopBinderLifecycle(args.first)),
                instance(arg = screenType),
                instance(arg = screenType),
                instance(arg = screenType),
                instance()
            )
        }
    }
}
