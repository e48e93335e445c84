/*
 * Exposes a named Kodein module whose bindings ResetPasswordModuleInit registers.
 */
package app.auth.reset

import org.kodein.di.Kodein

object ResetPasswordModule {
    val module = Kodein.Module(name = "resetPasswordModule", init = ResetPasswordModuleInit)
}
