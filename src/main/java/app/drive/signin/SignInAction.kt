/*
 * Sole action; it asks the feature to check the sign-in status.
 */
package app.drive.signin

sealed class SignInAction {
    object Start : SignInAction()
}
