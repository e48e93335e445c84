/*
 * One-off sign-out outcomes for the view: an error or finished.
 */
package app.files.empty

sealed class SignOutViewEffect {
  data class Error(val error: Throwable): SignOutViewEffect()
  object Finished: SignOutViewEffect()
}
