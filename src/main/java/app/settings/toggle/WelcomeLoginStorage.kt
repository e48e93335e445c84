/*
 * Stores and reads back the user's web-platform flag through the isUserPlatformWeb property of
 * AppPreferences.
 */
package app.settings.toggle

import s.a.h.login.repository.CacheUserPropertyRepository
import app.prefs.AppPreferences

class WelcomeLoginStorage(private val prefs: AppPreferences) : CacheUserPropertyRepository {

    override fun setUserPlatformProperty(isWeb: Boolean) {
        prefs.isUserPlatformWeb = isWeb
    }

    override fun getCachedUserPlatformProperty(): Boolean =
        prefs.isUserPlatformWeb
}
