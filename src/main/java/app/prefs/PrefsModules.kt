package app.prefs

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

object PrefsModules {
    /**
     * One instance of each preferences file for the whole app.
     */
    val module = Kodein.Module("prefsModule") {
        bind<AppPreferences>() with singleton { AppPreferencesFactory(this) }
        bind<AcademyPreferences>() with singleton { AcademyPreferencesFactory(this) }
    }
}
