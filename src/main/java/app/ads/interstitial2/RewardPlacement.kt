/*
 * Names an i0 subclass bound to Identifiable, adding no members.
 */
package app.ads.interstitial2

import app.ads.Identifiable
import r.a.a.i0

class RewardPlacement : i0<Identifiable>()
