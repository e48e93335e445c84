/*
 * Empty i0 subclass over AdsHelperHolder, a separate class from AdsHelperRef.
 */
package app.ads.interstitial2

import app.ads.advt.manager.AdsHelperHolder
import r.a.a.i0

internal class AdsHelperRef4 : i0<AdsHelperHolder>()
