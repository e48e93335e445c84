/*
 * Names an i0 subclass bound to AdConfigRepository, adding no members.
 */
package app.ads.interstitial2

import app.promo.config.AdConfigRepository
import r.a.a.i0

class AdNetworkStore : i0<AdConfigRepository>()
