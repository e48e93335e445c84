/*
 * Sign-in results: started, failed, succeeded, or canceled by a false result.
 */
package app.files.save

sealed class SignInEffect {
  object Start: SignInEffect()
  data class Error(val error: Throwable): SignInEffect()
  object Success: SignInEffect()
  object Canceled: SignInEffect()
}
