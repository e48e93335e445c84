/*
 * Empty i0 subclass over AdsManager, used by the lookup in ConfigFeatureFactory.
 */
package app.ads.interstitial2

import app.promo.interceptor.AdsManager
import r.a.a.i0

internal class AdManagerRef : i0<AdsManager>()
