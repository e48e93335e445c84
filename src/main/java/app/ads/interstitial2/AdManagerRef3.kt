/*
 * Empty i0 subclass typed with InterstitialAdManager rather than the AdsManager interface.
 */
package app.ads.interstitial2

import r.a.a.i0

internal class AdManagerRef3 : i0<InterstitialAdManager>()
