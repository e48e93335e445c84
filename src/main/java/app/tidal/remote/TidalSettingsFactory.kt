package app.tidal.remote

import app.prefs.SessionPrefs
import r.a.a.a_2
import r.a.a.r0.p

object TidalSettingsFactory : (p<*>) -> TidalPrefsStore {

    /**
     * Wraps the container's SessionPrefs in a new TidalPrefsStore on every call.
     */
    override fun invoke(p1: p<*>): TidalPrefsStore = TidalPrefsStore(p1.c().b(a_2.a(TidalSettingsTypeRef().a), null) as SessionPrefs)

}
