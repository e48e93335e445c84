/*
 * Second empty i0 subclass over UnlockState, differing only by its class.
 */
package app.ads.interstitial2

import app.ui.progress2.UnlockState
import r.a.a.i0

internal class AnalyticsRef3 : i0<UnlockState>()
