package app.analytics6

import android.app.Application
import app.core.analytics.inhouse.InhouseAnalystKit
import dj.mixer.music.pro.sound.effects.R
import r.a.a.a_2
import r.a.a.i0
import r.a.a.r0.p

/**
 * The Application is looked up twice: as context and to read inhouse_key. Callbacks go to
 * Listeners.NoOp.
 */
internal object InhouseAnalystModule : (p<*>) -> Any? by inhouseAnalystModule

// Singleton binding.
private val inhouseAnalystModule: p<*>.() -> Any? = {
    InhouseAnalystKit(
        context = c().b(a_2.a(object : i0<Application>() {}.a), null) as Application,
        key = (c().b(a_2.a(object : i0<Application>() {}.a), null) as Application).getString(R.string.inhouse_key),
        listener = InhouseAnalystKit.Listeners.NoOp
    )
}
