/*
 * Sole action, Start, asks the store to decide on showing the tutorial.
 */
package app.signin.state

sealed class ShouldShowTutorialAction {
    object Start : ShouldShowTutorialAction()
}
