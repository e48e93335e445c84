/*
 * Events the sign-in screen emits; EventMapper maps Start to SignInAction.SignIn.
 */
package app.selrovex.drive.signin

sealed class SignInEvent {

  object Start : SignInEvent()
}
