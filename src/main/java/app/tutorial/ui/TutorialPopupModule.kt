/*
 * Registers TutorialPopupFactory as a Kodein factory, so each request with a Lifecycle gets new
 * TutorialPopupBindings.
 */
package app.tutorial.ui

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val tutorialPopupModule: Kodein.Module = Kodein.Module(
    name = "tutorialPopupScreenModule"
) {

  val popupDependenciesFactoryModifier = TutorialPopupFactory

  bind() from factory(popupDependenciesFactoryModifier)
}
