/*
 * Empty i0 subclass over InterstitialOnLaunchScreen, used by AdPresenterFactory.
 */
package app.ads.interstitial2

import app.promo.config.tracks.InterstitialOnLaunchScreen
import r.a.a.i0

internal class PurchaseConfigRef : i0<InterstitialOnLaunchScreen>()
