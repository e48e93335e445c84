/*
 * Registers a Kodein factory that builds fresh ChooseLevelBindings for each Lifecycle passed in.
 * The first binder follows start/stop and the second follows create/destroy.
 */
package app.academy.dj.level

import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

object ChooseLevelModule {
    val module = Kodein.Module("chooseLevelScreenModule") {
        // The feature and tracker arguments are resolved by type from other bindings in the
        // container.
        bind() from factory { lifecycle: Lifecycle ->
            ChooseLevelBindings(
                    Binder(StartStopBinderLifecycle(lifecycle)),
                    Binder(CreateDestroyBinderLifecycle(lifecycle)),
                    instance(),
                    instance()
            )
        }
    }
}
