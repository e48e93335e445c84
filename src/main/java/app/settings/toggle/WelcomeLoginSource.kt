package app.settings.toggle

import android.content.Context
import android.content.pm.PackageManager
import com.facebook.login.t_2
import s.a.h.login.repository.LoginManager
import s.s.a.b
import x.a.q
import app.prefs.AppPreferences

class WelcomeLoginSource(
    @JvmField val prefs: AppPreferences,
    @JvmField val context: Context
) : LoginManager {

    @JvmField val relay: b<Boolean> = b.create()

    // On subscribe, emits whether the welcome login was already shown for the current app version
    override fun isLoggedIn(): q<Boolean> = relay.doOnSubscribe(ToggleRouteObserver(this))

    /**
     * The annotation declares PackageManager.NameNotFoundException, so callers must expect it.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun logout() {
        // Stores the same value isLoggedIn compares against, so later checks match until t_2.y
        // returns something else.
        prefs.welcomeLoginShownVersion = t_2.y(context)
        relay.accept(true)
    }
}
