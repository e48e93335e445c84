package app.tidal.remote

import app.tidal.local.TidalSession
import tidal.api.model.TidalUserSessionModel
import app.prefs.SessionPrefs

/**
 * TidalSession over SessionPrefs; every read and write goes straight to prefs, and nothing is
 * cached here.
 */
class TidalPrefsStore(private val prefs: SessionPrefs) : TidalSession {
    override val userPremiumValidDate: String?
        get() = prefs.userPremiumValidDate
    override val userId: Int
        get() = prefs.userId
    override val accessToken: String?
        get() = prefs.accessToken
    override val refreshToken: String?
        get() = prefs.refreshToken
    override val countryCode: String?
        get() = prefs.countryCode

    override fun setAccessToken(accessToken: String) {
        prefs.setAccessToken(accessToken)
    }

    override fun setUserPremiumValidDate(userPremiumValidDate: String?) {
        prefs.userPremiumValidDate = userPremiumValidDate
    }

    /**
     * Logged in means the stored premium flag, not that a token exists.
     */
    override val isLoggedIn: Boolean
        get() = prefs.userPremiumStatus

    override fun saveCredentials(accessToken: String, refreshToken: String) {
        prefs.setAccessToken(accessToken)
        prefs.refreshToken = refreshToken
    }

    /**
     * Blanks the access token to an empty string rather than null; userId and countryCode stay as
     * stored.
     */
    override fun clearSession() {
        prefs.setAccessToken("")
        prefs.refreshToken = null
        prefs.userPremiumStatus = false
        prefs.userPremiumValidDate = null
    }

    override fun setPremium(isPremium: Boolean) {
        prefs.userPremiumStatus = isPremium
    }

    override fun setSession(userSessionModel: TidalUserSessionModel) {
        // A session without userId is stored as -1.
        val id = userSessionModel.userId ?: -1
        prefs.userId = id
        prefs.countryCode = userSessionModel.countryCode
    }
}
