/*
 * Returns a new AnalyticsDelegate on every invocation and reads nothing from the receiver or
 * dkodein.
 */
package app.analytics6

import app.analytics.delegate.AnalyticsDelegate
import r.a.a.r0.p

internal object EmptyStoreModule : (p) -> Any? by emptyStoreModule

// Singleton binding without dependencies.
private val emptyStoreModule: p.() -> Any? = {
    AnalyticsDelegate()
}
