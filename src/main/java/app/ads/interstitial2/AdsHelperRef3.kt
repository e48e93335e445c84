/*
 * Empty i0 subclass, also typed with SwitchingAdsHelper, that adds no members.
 */
package app.ads.interstitial2

import app.ads.advt.manager.SwitchingAdsHelper
import r.a.a.i0

internal class AdsHelperRef3 : i0<SwitchingAdsHelper>()
