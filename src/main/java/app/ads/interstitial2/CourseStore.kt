/*
 * Names an i0 subclass bound to ShouldShowInterstitialOnLaunchFeatureImpl, adding no members.
 */
package app.ads.interstitial2

import app.interstitial.launch.ShouldShowInterstitialOnLaunchFeatureImpl
import r.a.a.i0

class CourseStore : i0<ShouldShowInterstitialOnLaunchFeatureImpl>()
