/*
 * Ignores its argument and returns a new AnalyticsTracker on every call.
 */
package app.promo.di

import r.a.a.r0.p

object AnalyticsTrackerBinding : Function1<p, Any> {
    override fun invoke(bind: p): Any {
        return AnalyticsTracker()
    }
}
