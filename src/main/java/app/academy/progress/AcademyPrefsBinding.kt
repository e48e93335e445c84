package app.academy.progress

import app.prefs.AppPreferences

/**
 * Resolves through AcademyPrefsRef. The non-null cast throws if the lookup yields null or another
 * type.
 */
val AcademyPrefsBinding: r.a.a.k.() -> RateUsStorageImpl = {
    val prefs = c().b(r.a.a.a_2.a(AcademyPrefsRef().a), null) as AppPreferences
    RateUsStorageImpl(prefs)
}
