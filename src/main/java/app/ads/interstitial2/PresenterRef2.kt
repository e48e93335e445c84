/*
 * Empty i0 subclass over the InterstitialFeature type; it adds no members.
 */
package app.ads.interstitial2

import app.premium.interstitial.emitter.InterstitialFeature
import r.a.a.i0

internal class PresenterRef2 : i0<InterstitialFeature>()
