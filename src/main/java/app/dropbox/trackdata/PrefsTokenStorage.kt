/*
 * Keeps the Dropbox token in app preferences: null is passed through unchanged, and reads return
 * whatever was last saved.
 */
package app.dropbox.trackdata

import app.dropbox.auth.DropBoxTokenRepository
import app.prefs.AppPreferences

class PrefsTokenStorage(private val prefs: AppPreferences) : DropBoxTokenRepository {
    override fun saveToken(token: String?) {
        prefs.dropBoxToken = token
    }

    override fun getToken(): String? = prefs.dropBoxToken
}
