/*
 * Supplies DownloadingWebBindings through a Kodein factory keyed by Lifecycle.
 */
package app.tutorial.click

import org.kodein.di.generic.bind
import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

internal object DownloadingWebModule {
    val module = Kodein.Module("downloadingWebDialogModule") {
        // Each call builds a fresh Binder tied to that lifecycle's start and stop, while the
        // feature is resolved from the container.
        bind() from factory { lifecycle: Lifecycle ->
            DownloadingWebBindings(
                    binder = Binder(StartStopBinderLifecycle(lifecycle)),
                    ixriLiaFeature = instance()
            )
        }
    }
}
