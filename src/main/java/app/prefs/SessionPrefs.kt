/*
 * Keeps the streaming session under one key per property in the private "tidal_session"
 * preferences file, read and written through property delegates. Anyone can read the access token,
 * but it is written only through setAccessToken, which takes a non-null token.
 */
package app.prefs

import android.content.Context
import com.facebook.login.P
import com.facebook.login.k
import com.facebook.login.t0

/**
 * The streaming account's session: tokens, user id, country and premium state, in a preferences
 * file of its own.
 */
class SessionPrefs(private val context: Context) {

    /**
     * The file is opened on the first property access, not when SessionPrefs is built.
     */
    private val sharedPreferences by lazy { context.getSharedPreferences("tidal_session", Context.MODE_PRIVATE) }

    /**
     * Being private, this token can be assigned only from setAccessToken, so outside code cannot
     * set it to null.
     */
    private var storedAccessToken: String? by sharedPreferences.t0 { "accessToken" }

    val accessToken: String?
        get() = storedAccessToken

    fun setAccessToken(accessToken: String) {
        storedAccessToken = accessToken
    }

    var refreshToken: String? by sharedPreferences.t0 { "refreshToken" }

    var userId: Int by sharedPreferences.P(-1) { "userId" }

    var countryCode: String? by sharedPreferences.t0 { "countryCode" }

    var userPremiumStatus: Boolean by sharedPreferences.k(false) { "userPremiumStatus" }

    var userPremiumValidDate: String? by sharedPreferences.t0 { "userPremiumValidDate" }
}
