/*
 * Binds TutorialController creation, keyed by a lifecycle and flag pair, to TutorialFactory.
 */
package app.tutorial

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val tutorialUiModule = Kodein.Module("tutorialUiModule") {
    bind() from factory(TutorialFactory)
}
