package app.analytics6

import app.core.analytics.Analyst
import app.analytics.playback.PlaybackTracker
import r.a.a.a_2
import r.a.a.i0
import r.a.a.r0.n

/**
 * Each invocation builds a new PlaybackTracker over the untagged Analyst.
 */
internal object AnalystProviderModule : (n<*>) -> Any? by analystProviderModule

// Provider binding.
private val analystProviderModule: n<*>.() -> Any? = {
    PlaybackTracker(
        provider = c().b(a_2.a(object : i0<Analyst>() {}.a), null) as Analyst
    )
}
