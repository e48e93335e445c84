package app.login.form

import androidx.lifecycle.Lifecycle
import org.di.core.bindings.BindingScope
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

object LoginModule {
    /**
     * A factory binding: LoginBindingsFactory builds the bindings of each login form with that form's
     * lifecycle.
     */
    @JvmField
    val MODULE = Kodein.Module(name = "loginModule") {
        bind<LoginBindings>() with factory { lifecycle: Lifecycle -> LoginBindingsFactory(BindingScope(this), lifecycle) }
    }
}
