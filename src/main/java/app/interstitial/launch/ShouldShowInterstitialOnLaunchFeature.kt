/*
 * Declares the launch interstitial feature contract, typed on Unit and
 * ShouldShowInterstitialOnLaunchState.
 */
package app.interstitial.launch

import s.f.a.j.c

interface ShouldShowInterstitialOnLaunchFeature : c<Unit, Unit, ShouldShowInterstitialOnLaunchState>
