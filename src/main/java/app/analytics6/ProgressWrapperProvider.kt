package app.analytics6

import app.promo.config.EventTracker
import r.a.a.a_2
import r.a.a.r0.p

object ProgressWrapperProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        // Passes null as the second argument; a non-EventTracker result throws ClassCastException.
        val eventTrackerRef = singleton.c().b(a_2.a(ProgressServiceRef().a), null) as EventTracker
        return PromoEventTracker(eventTrackerRef)
    }
}
