/*
 * Creates a ChooseLevelStore for the DjUserLevelSource binding, taking AppPreferences from
 * dkodein, selected by ChooseLevelPrefsKeyRef rather than ChooseLevelPrefsRef.
 */
package app.chooselevel2

import org.kodein.di.TT
import app.prefs.AppPreferences
import r.a.a.r0.p

class ChooseLevelStoreFactoryB() : (p) -> ChooseLevelStore {
    override operator fun invoke(binding: p) : ChooseLevelStore {
        return ChooseLevelStore(binding.dkodein.Instance<AppPreferences>(TT(ChooseLevelPrefsKeyRef()), null))
    }
    companion object {
        val instance : ChooseLevelStoreFactoryB = ChooseLevelStoreFactoryB()
    }
}
