/*
 * Steps of finishing the tutorial: Loading first, then Success, which clears loading.
 */
package app.tutorial.actions

sealed class SetTutorialCompletedEffect {

    object Loading : SetTutorialCompletedEffect()

    object Success : SetTutorialCompletedEffect()

}
