/*
 * Bodyless i0 subclass whose type argument is ScreenConfigHolder.
 */
package app.promo.di

import app.promo.config.ScreenConfigHolder
import r.a.a.i0

class PromoScreenRef : i0<ScreenConfigHolder>()
