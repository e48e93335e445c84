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

    /**
     * The session's tokens and country under the names the catalogue's request steps call.
     */
    fun getAccess_token(): String? = getAccessToken()

    fun getRefresh_token(): String? = getRefreshToken()

    fun getCountry_code(): String = getUserCountryCode()

    /**
     * Keeps the tokens of a sign-in, as saveLoginInfo.
     */
    fun saveLoginToken(accessToken: String, refreshToken: String) = saveLoginInfo(accessToken, refreshToken)
}
