/*
 * Registers a Kodein factory that builds a new DependenciesFactory from the injector context and a
 * caller-supplied Lifecycle on every request.
 */
package app.tidal.login

import org.kodein.di.generic.bind
import androidx.lifecycle.Lifecycle
import org.kodein.di.Kodein
import org.kodein.di.generic.factory

object TidalLoginDi {

    val tidalLoginModule = Kodein.Module("tidalLoginModule") {

        bind() from factory { args: Lifecycle ->
            DependenciesFactory(this, args)
        }
    }
}
