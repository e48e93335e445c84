package app.tidal.local

import tidal.api.model.TidalUserSessionModel

interface TidalSession {

    fun isLoggedIn(): Boolean

    fun getSessionId(): String

    fun getCountryCode(): String

    /**
     * Returns a non-null Int although TidalUserSessionModel.userId is nullable, so implementations
     * need a value for a missing id.
     */
    fun getUserId(): Int

    fun getAccessToken(): String

    fun getRefreshToken(): String

    fun setAccessToken(accessToken: String)

    fun setRefreshToken(refreshToken: String)

    fun saveCredentials(accessToken: String, refreshToken: String)

    fun clearSession()

    fun setSession(session: TidalUserSessionModel)

    fun setPremium(premium: Boolean)

}
