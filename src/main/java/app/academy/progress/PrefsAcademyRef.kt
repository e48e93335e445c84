/*
 * An instance is passed to TT in VideoLessonBinding to fetch the AcademyPreferences.
 */
package app.academy.progress

import app.prefs.AcademyPreferences

class PrefsAcademyRef : r.a.a.i0<AcademyPreferences>()
