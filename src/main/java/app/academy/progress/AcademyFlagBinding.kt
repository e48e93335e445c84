/*
 * Builds an AcademyFlagRepository from the AppPreferences that dkodein returns for the
 * AcademyPrefsRef2 type token, with no tag.
 */
package app.academy.progress

import org.kodein.di.TT
import app.prefs.AppPreferences

val AcademyFlagBinding: r.a.a.k.() -> AcademyFlagRepository = {
    val prefs = dkodein.Instance(TT(AcademyPrefsRef2()), null) as AppPreferences
    AcademyFlagRepository(prefs)
}
