/*
 * An instance is passed to TT in AcademyFlagBinding to name the AppPreferences type.
 */
package app.academy.progress

import app.prefs.AppPreferences

class AcademyPrefsRef2 : r.a.a.i0<AppPreferences>()
