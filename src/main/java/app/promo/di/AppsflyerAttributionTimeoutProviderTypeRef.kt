/*
 * Empty i0 subclass whose type argument is AppsflyerAttributionTimeoutProvider, adding no members.
 */
package app.promo.di

import app.promo.config.AppsflyerAttributionTimeoutProvider
import r.a.a.i0

class AppsflyerAttributionTimeoutProviderTypeRef : i0<AppsflyerAttributionTimeoutProvider>()
