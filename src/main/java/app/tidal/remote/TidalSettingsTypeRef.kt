/*
 * Type key for SessionPrefs, used by TidalSettingsFactory's container lookup.
 */
package app.tidal.remote

import app.prefs.SessionPrefs
import r.a.a.i0

class TidalSettingsTypeRef : i0<SessionPrefs>()
