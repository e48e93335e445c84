/*
 * Builds an AmplitudeStore for the Kodein binding. It resolves AppPreferences and Context from the
 * binding's dkodein, each selected by its own Ref type, and then passes both to the constructor.
 */
package app.amplitude

import org.kodein.di.TT
import app.prefs.AppPreferences
import android.content.Context
import r.a.a.r0.p

class AmplitudeStoreFactory() : (p) -> AmplitudeStore {
    override operator fun invoke(binding: p) : AmplitudeStore {
        var prefs : AppPreferences = binding.dkodein.Instance<AppPreferences>(TT(AmplitudePrefsRef()), null)
        var context : Context = binding.dkodein.Instance<Context>(TT(AmplitudeContextRef()), null)
        return AmplitudeStore(prefs, context)
    }
    companion object {
        val instance : AmplitudeStoreFactory = AmplitudeStoreFactory()
    }
}
