/*
 * Builds RateUsStorageImpl from the AppPreferences that dkodein returns for the AcademyPrefsRef
 * type token, with no tag.
 */
package app.academy.progress

import org.kodein.di.TT
import app.prefs.AppPreferences

val AcademyPrefsBinding: r.a.a.k.() -> RateUsStorageImpl = {
    val prefs = dkodein.Instance(TT(AcademyPrefsRef()), null) as AppPreferences
    RateUsStorageImpl(prefs)
}
