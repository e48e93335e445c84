/*
 * Empty i0 subclass over AdsManager; the lookup in AdPresenterFactory passes it to TT.
 */
package app.ads.interstitial2

import app.promo.interceptor.AdsManager
import r.a.a.i0

internal class AdManagerRef2 : i0<AdsManager>()
