/*
 * Registers a Kodein factory that takes a lifecycle and builds SuggestionBindings. Its binder
 * follows start and stop through StartStopBinderLifecycle, and TrackStepAnchors is resolved from
 * the container.
 */
package app.suggestion

import org.kodein.di.generic.bind
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import org.kodein.di.Kodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

object SuggestionModule {
    val module = Kodein.Module(name = "suggestionModule") {
        bind() from factory { lifecycle: u.q.h ->
            SuggestionBindings(
                s.f.a.e.b(StartStopBinderLifecycle(lifecycle)),
                instance()
            )
        }
    }
}
