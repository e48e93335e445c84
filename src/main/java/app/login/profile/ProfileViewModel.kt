/*
 * Profile state: login flag plus an email that may be null.
 */
package app.login.profile

data class ProfileViewModel(val isLogged: Boolean, val email: String?)
