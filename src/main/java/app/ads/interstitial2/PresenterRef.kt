/*
 * Empty i0 subclass over the concrete InterstitialFeatureImpl class.
 */
package app.ads.interstitial2

import app.premium.interstitial.emitter.InterstitialFeatureImpl
import r.a.a.i0

internal class PresenterRef : i0<InterstitialFeatureImpl>()
