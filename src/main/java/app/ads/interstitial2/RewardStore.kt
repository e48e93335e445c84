/*
 * Names an i0 subclass bound to SwitchingAdsHelper, adding no members.
 */
package app.ads.interstitial2

import app.ads.advt.manager.SwitchingAdsHelper
import r.a.a.i0

class RewardStore : i0<SwitchingAdsHelper>()
