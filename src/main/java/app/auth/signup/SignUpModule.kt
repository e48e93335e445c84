/*
 * Kodein module named signUpModule whose bindings come from SignUpModuleConfig.
 */
package app.auth.signup

import org.kodein.di.Kodein

val signUpModule = Kodein.Module(name = "signUpModule", init = SignUpModuleConfig)
