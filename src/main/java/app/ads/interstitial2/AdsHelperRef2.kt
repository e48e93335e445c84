/*
 * Empty i0 subclass over SwitchingAdsHelper, the token that AdsFeatureFactory uses.
 */
package app.ads.interstitial2

import app.ads.advt.manager.SwitchingAdsHelper
import r.a.a.i0

internal class AdsHelperRef2 : i0<SwitchingAdsHelper>()
