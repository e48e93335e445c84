/*
 * Side effects for the sign-in screen; NewsMapper produces Prompt for Error news.
 */
package app.selrovex.drive.signin

sealed class SignInSideEffect {

  object Prompt : SignInSideEffect()
}
