package app.ads.interstitial2

import r.a.a.i0
import x.a.v_2

/**
 * Type of the scheduler tagged "main" that the ads factories look up.
 */
internal class WebViewEvent : i0<v_2>()
