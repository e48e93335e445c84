/*
 * Registers the two practice factories as Kodein factory bindings, each bound type inferred from
 * what its factory returns.
 */
package app.academy.practice2

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val academyPracticeModule = Kodein.Module("academyPracticeModule") {

    bind() from factory(PracticeFactory)

    bind() from factory(AcademyFeatureFactory)
}
