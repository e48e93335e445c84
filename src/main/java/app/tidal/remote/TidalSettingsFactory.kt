/*
 * Builds a TidalPrefsStore around SessionPrefs fetched from the container via
 * TidalSettingsTypeRef.
 */
package app.tidal.remote

import org.kodein.di.TT
import app.prefs.SessionPrefs
import r.a.a.r0.p

object TidalSettingsFactory : (p) -> TidalPrefsStore {

    override fun invoke(p1: p): TidalPrefsStore = TidalPrefsStore(p1.dkodein.Instance(TT(TidalSettingsTypeRef()), null) as SessionPrefs)

}
