/*
 * Sign-in state, with loading while running and success after a true result.
 */
package app.files.save

data class SignInState(val loading: Boolean = false, val success: Boolean = false)
