/*
 * Effects the launch tutorial actor emits; the reducer turns each into a state change, and some
 * also into news.
 */
package app.tutorial.launch

import app.tutorial.model.TutorialStep

internal sealed class LaunchTutorialEffect {
    class Launching(val openedFromMenu: Boolean) : LaunchTutorialEffect()
    object Launched : LaunchTutorialEffect()
    data class SetStep(val step: TutorialStep) : LaunchTutorialEffect()
    data class PassedStep(val step: TutorialStep) : LaunchTutorialEffect()
    object Completed : LaunchTutorialEffect()
}
