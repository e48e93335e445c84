/*
 * Empty i0 subclass parameterized with UnlockState; it declares no members.
 */
package app.ads.interstitial2

import app.ui.progress2.UnlockState
import r.a.a.i0

internal class AnalyticsRef2 : i0<UnlockState>()
