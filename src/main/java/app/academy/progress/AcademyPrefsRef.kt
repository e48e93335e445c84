/*
 * An instance is passed to TT in AcademyPrefsBinding to name the AppPreferences type.
 */
package app.academy.progress

import app.prefs.AppPreferences

class AcademyPrefsRef : r.a.a.i0<AppPreferences>()
