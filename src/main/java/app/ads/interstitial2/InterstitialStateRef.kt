/*
 * Empty i0 subclass over InterstitialState, used by InterstitialAdManagerFactory.
 */
package app.ads.interstitial2

import r.a.a.i0

internal class InterstitialStateRef : i0<InterstitialState>()
