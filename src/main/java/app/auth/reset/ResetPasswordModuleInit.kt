/*
 * Registers ResetPasswordFactory as a Kodein factory, so each lookup with a Lifecycle builds fresh
 * binders.
 */
package app.auth.reset

import org.kodein.di.generic.bind
import org.kodein.di.Kodein
import org.kodein.di.generic.factory

object ResetPasswordModuleInit : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        builder.bind() from builder.factory(ResetPasswordFactory)
    }
}
