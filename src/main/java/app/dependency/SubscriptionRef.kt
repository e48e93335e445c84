/*
 * An i0 subclass whose only content is the type argument ShouldShowInterstitialOnLaunchFeature.
 */
package app.dependency

import app.interstitial.launch.ShouldShowInterstitialOnLaunchFeature
import r.a.a.i0

class SubscriptionRef : i0<ShouldShowInterstitialOnLaunchFeature>()
