/*
 * Empty i0 subclass over AdsHelperHolder; InterstitialAdManagerFactory passes it to TT.
 */
package app.ads.interstitial2

import app.ads.advt.manager.AdsHelperHolder
import r.a.a.i0

internal class AdsHelperRef : i0<AdsHelperHolder>()
