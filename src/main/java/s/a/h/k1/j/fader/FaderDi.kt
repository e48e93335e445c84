package s.a.h.k1.j.fader

import androidx.lifecycle.Lifecycle
import app.crossfade.CrossfadeFeature
import app.playscreen.crossfade.CrossfadeBinder
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

/**
 * Binds the crossfader's bindings: each lookup builds them for the fader's lifecycle, with a
 * binder that follows its start and stop, over the academy's crossfade feature (tagged
 * "academyMode") when the fader is in extra mode and the mixer's otherwise.
 */
object FaderDi {
    val module = Kodein.Module("faderModule") {
        bind<CrossfadeViewBinder>() with factory { (lifecycle, extraMode): Pair<Lifecycle, Boolean> ->
            CrossfadeBinder(
                Binder(StartStopBinderLifecycle(lifecycle)),
                instance<CrossfadeFeature>(tag = if (extraMode) "academyMode" else null),
                instance(),
                instance(),
                instance()
            )
        }
    }
}
