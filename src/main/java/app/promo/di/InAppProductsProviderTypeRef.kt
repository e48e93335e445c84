/*
 * Empty i0 subclass whose type argument is InAppProductsProvider, adding no members.
 */
package app.promo.di

import app.promo.config.InAppProductsProvider
import r.a.a.i0

class InAppProductsProviderTypeRef : i0<InAppProductsProvider>()
