/*
 * Empty i0 subclass over PromoScreenRepository, and InterstitialOnLaunchScreenBinding passes an
 * instance to TT.
 */
package app.promo.di

import app.promo.config.tracks.PromoScreenRepository
import r.a.a.i0

class AdSession : i0<PromoScreenRepository>()
