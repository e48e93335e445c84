/*
 * Registers DependenciesFactory as a Kodein factory, so each lookup with a Lifecycle argument
 * builds fresh SignUpBindings.
 */
package app.auth.signup

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

object SignUpModuleConfig : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        with(builder) {
            bind() from factory(DependenciesFactory)
        }
    }
}
