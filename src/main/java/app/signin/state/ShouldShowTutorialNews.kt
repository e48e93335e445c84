/*
 * One-off news carrying whether the tutorial should be shown to the user.
 */
package app.signin.state

sealed class ShouldShowTutorialNews {
    data class Success(val shouldShow: Boolean) : ShouldShowTutorialNews()
}
