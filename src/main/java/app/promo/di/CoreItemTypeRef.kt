/*
 * Captures UnsubscribePushProvider as a generic type token for Kodein binding lookups.
 */
package app.promo.di

import app.promo.model.view.UnsubscribePushProvider
import org.kodein.di.TypeReference

class CoreItemTypeRef: TypeReference<UnsubscribePushProvider>()
