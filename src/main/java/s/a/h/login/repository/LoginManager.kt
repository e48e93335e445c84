/*
 * Session contract: isLoggedIn reports the login status; logout may throw NameNotFoundException.
 */
package s.a.h.login.repository

import android.content.pm.PackageManager
import x.a.q

interface LoginManager {
    fun isLoggedIn(): q<Boolean>

    @Throws(PackageManager.NameNotFoundException::class)
    fun logout()
}
