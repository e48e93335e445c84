/*
 * Creates an InhouseAnalystKit from the Application, the inhouse_key string resource and the NoOp
 * listener.
 */
package app.analytics6

import org.kodein.di.TT
import android.app.Application
import app.core.analytics.inhouse.InhouseAnalystKit
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0
import r.a.a.r0.p

/**
 * The Application is resolved twice: once as the context and once to read the key with getString.
 */
internal object InhouseAnalystModule : (p) -> Any? by inhouseAnalystModule

// Singleton binding.
private val inhouseAnalystModule: p.() -> Any? = {
    InhouseAnalystKit(
        context = dkodein.Instance(TT(object : i0<Application>() {}), null) as Application,
        key = (dkodein.Instance(TT(object : i0<Application>() {}), null) as Application).getString(R.string.inhouse_key),
        listener = InhouseAnalystKit.Listeners.NoOp
    )
}
