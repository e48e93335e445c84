/*
 * Implements TidalSession on top of the injected SessionPrefs, which is the only state it holds,
 * so every read reflects the latest write. Getters pass stored values straight through, except for
 * the country fallback. saveLoginInfo and saveAccessToken write tokens, setSession writes user id
 * and country, and clearTidalTokens resets the tokens and premium state together.
 */
package app.tidal.remote

import app.tidal.local.TidalSession
import tidal.api.model.TidalUserSessionModel
import app.prefs.SessionPrefs

class TidalPrefsStore(private val prefs: SessionPrefs) : TidalSession {
    override fun getUserPremiumValidDate(): String? = prefs.userPremiumValidDate
    override fun getUserId(): Int = prefs.userId
    override fun getAccessToken(): String? = prefs.accessToken
    override fun getRefreshToken(): String? = prefs.refreshToken
    // No stored country gives "NO", the default the request URLs use for a missing country.
    override fun getUserCountryCode(): String = prefs.countryCode ?: "NO"

    /**
     * Writes only the access token and leaves the stored refresh token as it was.
     */
    override fun saveAccessToken(accessToken: String) {
        prefs.setAccessToken(accessToken)
    }

    override fun updateUserPremiumValidDate(userPremiumValidDate: String?) {
        prefs.userPremiumValidDate = userPremiumValidDate
    }

    /**
     * The stored premium flag.
     */
    override fun getUserPremiumStatus(): Boolean = prefs.userPremiumStatus

    /**
     * Writes both tokens in one call, the access token first.
     */
    override fun saveLoginInfo(accessToken: String, refreshToken: String) {
        prefs.setAccessToken(accessToken)
        prefs.refreshToken = refreshToken
    }

    /**
     * The access token is overwritten with an empty string, the refresh token and premium date
     * with null, and the premium flag with false.
     */
    override fun clearTidalTokens() {
        prefs.setAccessToken("")
        prefs.refreshToken = null
        prefs.userPremiumStatus = false
        prefs.userPremiumValidDate = null
    }

    override fun updateUserPremiumStatus(isPremium: Boolean) {
        prefs.userPremiumStatus = isPremium
    }

    override fun setSession(userSessionModel: TidalUserSessionModel) {
        // A model with no user id stores -1, so userId null gives -1 while 42 stays 42; a null
        // country is also stored, and getUserCountryCode then returns "NO".
        val id = userSessionModel.userId ?: -1
        prefs.userId = id
        prefs.countryCode = userSessionModel.countryCode
    }
}
