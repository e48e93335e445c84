package app.tidal.local

import tidal.api.model.TidalUserSessionModel

interface TidalSession {

    fun getUserPremiumStatus(): Boolean

    fun getUserPremiumValidDate(): String?

    fun getUserCountryCode(): String

    /**
     * Returns a non-null Int although TidalUserSessionModel.userId is nullable, so implementations
     * need a value for a missing id.
     */
    fun getUserId(): Int

    fun getAccessToken(): String?

    fun getRefreshToken(): String?

    fun saveAccessToken(accessToken: String)

    fun updateUserPremiumValidDate(validPremiumDate: String?)

    fun saveLoginInfo(accessToken: String, refreshToken: String)

    fun clearTidalTokens()

    fun setSession(session: TidalUserSessionModel)

    fun updateUserPremiumStatus(premium: Boolean)

}
