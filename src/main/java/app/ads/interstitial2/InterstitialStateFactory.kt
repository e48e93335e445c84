/*
 * Returns a new InterstitialState on each call and ignores its argument.
 */
package app.ads.interstitial2

import r.a.a.r0.p

internal object InterstitialStateFactory : (p) -> Any {
    override fun invoke(p1: p): Any {
        return InterstitialState()
    }
}
