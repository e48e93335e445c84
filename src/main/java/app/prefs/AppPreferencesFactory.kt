package app.prefs

import android.content.Context
import r.a.a.a_2
import r.a.a.i0
import r.a.a.r0.p

// Singleton binding body: resolves the bound Context and builds AppPreferences from it.
val AppPreferencesFactory: p.() -> AppPreferences = {
    val contextRef: i0<Context> = AppContextToken()
    val context = c().b(a_2.a(contextRef.a), null) as Context
    AppPreferences(context)
}
