/*
 * Wraps the untagged Analyst from dkodein in a new PlaybackTracker each time this object is
 * invoked with an n.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.playback.PlaybackTracker
import r.a.a.i0
import r.a.a.r0.n

internal object AnalystProviderModule : (n) -> Any? by analystProviderModule

// Provider binding.
private val analystProviderModule: n.() -> Any? = {
    PlaybackTracker(
        iAnalyst = dkodein.Instance(TT(object : i0<Analyst>() {}), null) as Analyst
    )
}
