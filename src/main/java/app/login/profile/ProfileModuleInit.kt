/*
 * Registers ProfileFactory as a Kodein factory, so each lookup with a Lifecycle builds new
 * dependencies.
 */
package app.login.profile

import org.kodein.di.generic.bind
import org.kodein.di.Kodein
import org.kodein.di.generic.factory

object ProfileModuleInit : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        builder.bind() from builder.factory(ProfileFactory)
    }
}
