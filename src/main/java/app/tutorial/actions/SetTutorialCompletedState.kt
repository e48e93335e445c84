/*
 * Holds only whether a completion request is in progress; it defaults to idle.
 */
package app.tutorial.actions

data class SetTutorialCompletedState(val loading: Boolean = false)
