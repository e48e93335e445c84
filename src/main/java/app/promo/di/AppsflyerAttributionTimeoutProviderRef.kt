/*
 * Captures AppsflyerAttributionTimeoutProvider, the first dependency CompositeServiceProvider
 * resolves.
 */
package app.promo.di

import app.promo.config.AppsflyerAttributionTimeoutProvider
import org.kodein.di.TypeReference

class AppsflyerAttributionTimeoutProviderRef: TypeReference<AppsflyerAttributionTimeoutProvider>()
