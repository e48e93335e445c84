/*
 * Captures SharedPromoLatch; EventTrackerBinding pairs it with a tag for lookup.
 */
package app.promo.di

import org.kodein.di.TypeReference

class LatchTypeRef: TypeReference<SharedPromoLatch>()
