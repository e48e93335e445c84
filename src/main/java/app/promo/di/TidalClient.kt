/*
 * Empty i0 subclass whose type argument is PromoManager, declaring no members.
 */
package app.promo.di

import app.config.helper.PromoManager
import r.a.a.i0

class TidalClient : i0<PromoManager>()
