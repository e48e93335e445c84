/*
 * Stores the Dropbox access token, where a null token means signed out.
 */
package app.dropbox.auth

interface DropBoxTokenRepository {
    fun saveToken(token: String?)
    fun getToken(): String?
}
