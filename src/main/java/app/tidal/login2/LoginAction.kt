/*
 * Inputs the login feature accepts: open the login page, cancel, or authorize with a code.
 */
package app.tidal.login2

sealed class LoginAction {
    object OpenLoginPage : LoginAction()
    object CancelRequest : LoginAction()
    data class AuthorizeWithCode(val code: String) : LoginAction()
}
