/*
 * Effects: Loading while the decision runs, then Success with its answer.
 */
package app.signin.state

sealed class ShouldShowTutorialEffect {
    object Loading : ShouldShowTutorialEffect()
    data class Success(val shouldShow: Boolean) : ShouldShowTutorialEffect()
}
