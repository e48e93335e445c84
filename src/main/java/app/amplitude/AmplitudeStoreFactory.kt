package app.amplitude

import app.prefs.AppPreferences
import android.content.Context
import r.a.a.a_2
import r.a.a.r0.p

/**
 * Builds an AmplitudeStore from the AppPreferences and Context reached through the binding
 * argument.
 */
class AmplitudeStoreFactory() : (p) -> AmplitudeStore {
    override operator fun invoke(binding: p) : AmplitudeStore {
        var prefs : AppPreferences = binding.c().b<AppPreferences>(a_2.a(AmplitudePrefsRef().a), null)
        var context : Context = binding.c().b<Context>(a_2.a(AmplitudeContextRef().a), null)
        return AmplitudeStore(prefs, context)
    }
    companion object {
        /**
         * One shared, stateless instance, handed out by AmplitudeDataModuleInit.
         */
        val instance : AmplitudeStoreFactory = AmplitudeStoreFactory()
    }
}
