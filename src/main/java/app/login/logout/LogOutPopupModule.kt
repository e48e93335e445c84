package app.login.logout

import androidx.lifecycle.Lifecycle
import app.login.model.LoginStore
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

/**
 * viewBinder connects the popup to the login store between start and stop.
 */
class LogOutPopupBindings(
    val viewBinder: Binder,
    val loginFeature: LoginStore
)

object LogOutPopupModule {
    /**
     * A factory binding: each popup gets bindings tied to its own lifecycle.
     */
    @JvmField
    val MODULE = Kodein.Module(name = "logOutPopupModule") {
        bind<LogOutPopupBindings>() with factory { lifecycle: Lifecycle ->
            LogOutPopupBindings(
                viewBinder = Binder(StartStopBinderLifecycle(lifecycle)),
                loginFeature = instance()
            )
        }
    }
}
