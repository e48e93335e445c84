/*
 * Builds VideoLessonRepository from the AcademyPreferences that dkodein returns for the
 * PrefsAcademyRef type token, with no tag.
 */
package app.academy.progress

import org.kodein.di.TT
import app.prefs.AcademyPreferences

val VideoLessonBinding: r.a.a.k.() -> VideoLessonRepository = {
    val prefs = dkodein.Instance(TT(PrefsAcademyRef()), null) as AcademyPreferences
    VideoLessonRepository(prefs)
}
