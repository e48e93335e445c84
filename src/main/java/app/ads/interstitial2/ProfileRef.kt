/*
 * Empty i0 subclass over AdConfigRepository, the token that ConfigFeatureFactory uses.
 */
package app.ads.interstitial2

import app.promo.config.AdConfigRepository
import r.a.a.i0

internal class ProfileRef : i0<AdConfigRepository>()
