/*
 * Empty i0 subclass over PromoManager, and ConfigHelperHolderFBinding passes an instance to TT.
 */
package app.promo.di

import app.config.helper.PromoManager
import r.a.a.i0

class PromoManagerTypeRef1 : i0<PromoManager>()
