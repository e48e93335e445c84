package s.a.h.k1.j.fader

import androidx.lifecycle.Lifecycle
import app.crossfade.CrossfadeFeature
import app.playscreen.crossfade.CrossfadeBinder
import app.practice.step.PracticeCurrentStepStore
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import io.reactivex.Scheduler
import practice.fragment.crossfade.CrossfadePresenter

/**
 * Binds the crossfader's bindings: each lookup builds them for the fader's lifecycle, with a
 * binder that follows its start and stop: in extra mode (the academy's practice) CrossfadePresenter
 * over the academy's crossfade feature (tagged "academyMode"), which checks each move against the
 * practice's step; otherwise CrossfadeBinder over the mixer's.
 */
object FaderDi {
    val module = Kodein.Module("faderModule") {
        bind<CrossfadeViewBinder>() with factory { (lifecycle, extraMode): Pair<Lifecycle, Boolean> ->
            if (extraMode) CrossfadePresenter(
                Binder(StartStopBinderLifecycle(lifecycle)),
                instance<CrossfadeFeature>(tag = "academyMode"),
                instance<PracticeCurrentStepStore>(),
                instance<Scheduler>("main")
            ) else CrossfadeBinder(
                Binder(StartStopBinderLifecycle(lifecycle)),
                instance<CrossfadeFeature>(),
                instance(),
                instance(),
                instance()
            )
        }
    }
}
