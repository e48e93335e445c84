/*
 * i0 subclass over SharedPromoLatch, which is used for the SHARED_PROMO_EVENT_LATCH lookup.
 */
package app.promo.di

import r.a.a.i0

class SharedLatchRef : i0<SharedPromoLatch>()
