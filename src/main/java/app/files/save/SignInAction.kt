/*
 * Defines the only action the sign-in store accepts: signing in.
 */
package app.files.save

sealed class SignInAction {
  object SignIn: SignInAction()
}
