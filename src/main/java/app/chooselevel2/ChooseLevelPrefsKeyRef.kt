/*
 * Subclass of i0 fixed to AppPreferences, used by ChooseLevelStoreFactoryB for its lookup.
 */
package app.chooselevel2

import app.prefs.AppPreferences
import r.a.a.i0

class ChooseLevelPrefsKeyRef() : i0<AppPreferences>()
