/*
 * Screen state, holding only whether the tutorial decision is still loading.
 */
package app.signin.state

data class ShouldShowTutorialState(
    val loading: Boolean = false
)
