/*
 * Defines the only action the sign-out store accepts: signing out.
 */
package app.files.empty

sealed class SignOutAction {
  object SignOut: SignOutAction()
}
