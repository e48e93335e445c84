/*
 * Carries the sign-in status that the session reported.
 */
package app.drive.signin

sealed class SignInEffect {
    data class Success(val isSignedIn: Boolean) : SignInEffect()
}
