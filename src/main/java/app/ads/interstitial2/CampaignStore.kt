/*
 * Names an i0 subclass bound to UnlockTrackFeatureImpl, adding no members.
 */
package app.ads.interstitial2

import app.premium.rewardaction.UnlockTrackFeatureImpl
import r.a.a.i0

class CampaignStore : i0<UnlockTrackFeatureImpl>()
