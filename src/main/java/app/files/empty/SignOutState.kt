/*
 * Sign-out screen state, where loading is true while sign-out runs.
 */
package app.files.empty

data class SignOutState(val loading: Boolean = false)
