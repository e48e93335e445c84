/*
 * Registers AcademyWelcomeFactory so Kodein builds the welcome dialog bindings for each lifecycle.
 */
package app.academy.welcome

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val academyWelcomeModule = Kodein.Module("academyWelcomeModule") {
    bind() from factory(AcademyWelcomeFactory)
}
