/*
 * Registers a Kodein factory that builds a new MenuBindings for each Lifecycle, with a Binder
 * bound to that lifecycle's start and stop. Its other three arguments are resolved from the
 * container by type.
 */
package menu

import org.kodein.di.generic.bind
import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

val menuModule = Kodein.Module("menuModule") {
    bind() from factory { lifecycle: Lifecycle ->
        MenuBindings(
            Binder(StartStopBinderLifecycle(lifecycle)),
            instance(),
            instance(),
            instance()
        )
    }
}
