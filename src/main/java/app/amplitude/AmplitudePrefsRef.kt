/*
 * Subclass of i0 fixed to AppPreferences, used by AmplitudeStoreFactory for its preferences
 * lookup.
 */
package app.amplitude

import app.prefs.AppPreferences
import r.a.a.i0

class AmplitudePrefsRef() : i0<AppPreferences>()
