/*
 * Launch progress flags plus the current step; every field defaults to false or null.
 */
package app.tutorial.launch

import app.tutorial.model.TutorialStep

data class LaunchTutorialState(
    val launching: Boolean = false,
    val launched: Boolean = false,
    val completed: Boolean = false,
    val step: TutorialStep? = null,
    val openedFromMenu: Boolean = false,
)
