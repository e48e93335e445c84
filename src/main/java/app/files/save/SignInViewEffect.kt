/*
 * One-off sign-in outcomes for the view: dismissed, error, or finished.
 */
package app.files.save

sealed class SignInViewEffect {
  object Dismissed: SignInViewEffect()
  data class Error(val error: Throwable): SignInViewEffect()
  object Finished: SignInViewEffect()
}
