/*
 * Sign-out progress results: started, failed with a throwable, or succeeded.
 */
package app.files.empty

sealed class SignOutEffect {
  object Start: SignOutEffect()
  data class Error(val error: Throwable): SignOutEffect()
  object Success: SignOutEffect()
}
