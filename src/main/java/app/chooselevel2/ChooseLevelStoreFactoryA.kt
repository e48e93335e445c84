package app.chooselevel2

import app.prefs.AppPreferences
import r.a.a.a_2
import r.a.a.r0.p

/**
 * Builds the ChooseLevelStore bound as CompleteChooseLevelRepository, from the binding's
 * AppPreferences.
 */
class ChooseLevelStoreFactoryA() : (p) -> ChooseLevelStore {
    override operator fun invoke(binding: p) : ChooseLevelStore {
        return ChooseLevelStore(binding.c().b<AppPreferences>(a_2.a(ChooseLevelPrefsRef().a), null))
    }
    companion object {
        val instance : ChooseLevelStoreFactoryA = ChooseLevelStoreFactoryA()
    }
}
