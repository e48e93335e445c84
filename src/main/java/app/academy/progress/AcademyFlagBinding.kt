package app.academy.progress

import app.prefs.AppPreferences

/**
 * Resolves through AcademyPrefsRef2. The non-null cast throws if the lookup yields null or another
 * type.
 */
val AcademyFlagBinding: r.a.a.k.() -> AcademyFlagRepository = {
    val prefs = c().b(r.a.a.a_2.a(AcademyPrefsRef2().a), null) as AppPreferences
    AcademyFlagRepository(prefs)
}
