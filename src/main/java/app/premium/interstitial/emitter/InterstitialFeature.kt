/*
 * Interstitial feature type, binding c to Unit, Unit and InterstitialEffect.
 */
package app.premium.interstitial.emitter

import s.f.a.j.c

interface InterstitialFeature : c<Unit, Unit, InterstitialEffect>
