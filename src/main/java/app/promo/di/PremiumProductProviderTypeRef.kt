/*
 * Empty i0 subclass whose type argument is PremiumProductProvider, adding no members.
 */
package app.promo.di

import app.promo.config.PremiumProductProvider
import r.a.a.i0

class PremiumProductProviderTypeRef : i0<PremiumProductProvider>()
