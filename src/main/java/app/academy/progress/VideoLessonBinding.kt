package app.academy.progress

import app.prefs.AcademyPreferences

/**
 * Resolves through PrefsAcademyRef. The non-null cast throws if the lookup yields null or another
 * type.
 */
val VideoLessonBinding: r.a.a.k.() -> VideoLessonRepository = {
    val prefs = c().b(r.a.a.a_2.a(PrefsAcademyRef().a), null) as AcademyPreferences
    VideoLessonRepository(prefs)
}
