/*
 * Returns a new UnlockState on every invocation and ignores its p argument.
 */
package app.ads.interstitial2

import app.ui.progress2.UnlockState
import r.a.a.r0.p

internal object AnalyticsFactory : (p) -> Any {
    override fun invoke(p1: p): Any {
        return UnlockState()
    }
}
