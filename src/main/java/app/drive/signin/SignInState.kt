/*
 * Holds the sign-in status, which stays null until the first check reports one.
 */
package app.drive.signin

data class SignInState(val isSignedIn: Boolean? = null)
