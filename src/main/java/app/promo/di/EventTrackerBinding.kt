/*
 * Kodein provider that builds an EventTracker from the untagged PromoManager and the
 * SharedPromoLatch bound under a fixed tag.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.EventTracker
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object EventTrackerBinding: (NoArgSimpleBindingKodein<*>) -> EventTracker {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): EventTracker {
        val promoManager: PromoManager = binding.dkodein.Instance(TT(EventTrackerManagerRef()), null)
        // The latch is looked up under its binding tag
        val latch: SharedPromoLatch = binding.dkodein.Instance(TT(LatchTypeRef()), "SHARED_PROMO_EVENT_LATCH")
        // The latch goes first in the constructor, ahead of the manager.
        return EventTracker(latch, promoManager)
    }
}
