/*
 * Looks up the EventTracker through ProgressServiceRef with a null tag and returns a new
 * PromoEventTracker wrapping it.
 */
package app.analytics6

import org.kodein.di.TT
import app.promo.config.EventTracker
import r.a.a.r0.p

object ProgressWrapperProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        val eventTrackerRef = singleton.dkodein.Instance(TT(ProgressServiceRef()), null) as EventTracker
        return PromoEventTracker(eventTrackerRef)
    }
}
