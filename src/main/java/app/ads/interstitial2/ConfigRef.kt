/*
 * Empty i0 subclass over InterstitialOnLaunchScreen, the token that ConfigFeatureFactory uses.
 */
package app.ads.interstitial2

import app.promo.config.tracks.InterstitialOnLaunchScreen
import r.a.a.i0

internal class ConfigRef : i0<InterstitialOnLaunchScreen>()
