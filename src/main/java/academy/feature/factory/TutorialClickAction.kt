/*
 * Sealed tutorial click event whose single case carries an isTutorial flag.
 */
package academy.feature.factory

sealed class TutorialClickAction {
    data class Click(val isTutorial: Boolean) : TutorialClickAction()
}
