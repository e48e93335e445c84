/*
 * Bodyless subclass of i0 that fixes its type argument to PromoManager.
 */
package app.promo.di

import app.config.helper.PromoManager
import r.a.a.i0

class PromoSourceRefK : i0<PromoManager>()
