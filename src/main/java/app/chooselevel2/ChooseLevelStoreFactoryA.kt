/*
 * Creates a ChooseLevelStore for the CompleteChooseLevelRepository binding, taking AppPreferences
 * from the binding's dkodein, selected by ChooseLevelPrefsRef.
 */
package app.chooselevel2

import org.kodein.di.TT
import app.prefs.AppPreferences
import r.a.a.r0.p

class ChooseLevelStoreFactoryA() : (p) -> ChooseLevelStore {
    override operator fun invoke(binding: p) : ChooseLevelStore {
        return ChooseLevelStore(binding.dkodein.Instance<AppPreferences>(TT(ChooseLevelPrefsRef()), null))
    }
    companion object {
        val instance : ChooseLevelStoreFactoryA = ChooseLevelStoreFactoryA()
    }
}
