/*
 * Exposes a named Kodein module whose bindings ProfileModuleInit registers.
 */
package app.login.profile

import org.kodein.di.Kodein

object ProfileModule {
    val module = Kodein.Module(name = "userProfileModule", init = ProfileModuleInit)
}
