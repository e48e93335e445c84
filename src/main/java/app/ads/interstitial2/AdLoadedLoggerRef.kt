/*
 * Empty i0 subclass over LoadingAnalytics; InterstitialAdManagerFactory passes it to TT.
 */
package app.ads.interstitial2

import app.analytics.loading.LoadingAnalytics
import r.a.a.i0

internal class AdLoadedLoggerRef : i0<LoadingAnalytics>()
