/*
 * Captures SharedPromoLatch; same type as LatchTypeRef, so interchangeable as keys.
 */
package app.promo.di

import org.kodein.di.TypeReference

class SharedPromoLatchRef: TypeReference<SharedPromoLatch>()
