package app.prefs

import org.kodein.di.TT
import android.content.Context
import r.a.a.i0
import r.a.a.r0.p

// Singleton binding body: resolves the bound Context and builds AcademyPreferences from it.
val AcademyPreferencesFactory: p.() -> AcademyPreferences = {
    val contextRef: i0<Context> = AcademyContextToken()
    val context = dkodein.Instance(TT(contextRef), null) as Context
    AcademyPreferences(context)
}
