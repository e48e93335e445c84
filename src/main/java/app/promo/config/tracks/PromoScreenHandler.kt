/*
 * Decides whether the promo screen for one event should appear, and records its impressions.
 * shouldShow keeps CustomPromo entries whose payload matches and whose targeting fits the billing
 * state. It counts the event, then caches in promo the first candidate whose rules and limits
 * pass. Callers then call setShown or setClicked, which record the impression and clear the cache.
 */
package app.promo.config.tracks

import app.analytics4.AnalyticsEvent
import app.campaign.model.TargetUsers
import app.promo.action.PromoAction
import app.promo.action.impl.CustomPromo
import app.promo.action.impl.PromoBase
import promo.impl.TargetedPromo

abstract class PromoScreenHandler(
    val promoScreenRepository: PromoScreenRepository,
    val event: String, val promoName: String
) {
    /**
     * This is the cached selection; while it is non-null, shouldShow skips the lookup and returns
     * false.
     */
    var promo: PromoBase<*>? = null

    fun shouldShow(): Boolean {
        var result = false
        if (promo == null) {
            // blockingFirst blocks the calling thread until the promo stream emits, and throws if
            // the stream completes without emitting.
            promo = promoScreenRepository.configHelper.getPromosByType(event)
                .blockingFirst()
                .asSequence()
                .filterIsInstance<CustomPromo>()
                .filter { it.config.getPayload() == promoName }
                .filter {
                    when (val config = it.config) {
                        is TargetedPromo -> when (config.targeting) {
                            TargetUsers.ALL -> true
                            // Only users for whom the billing check isn't satisfied see this
                            // promo.
                            TargetUsers.WITHOUT_SUBSCRIPTION ->
                                !promoScreenRepository.billingController.isSatisfied()
                            TargetUsers.WITH_SUBSCRIPTION ->
                                promoScreenRepository.billingController.isSatisfied()
                        }
                        else -> true
                    }
                }
                .map {
                    // only the first matching promo gets here; the event is counted once before the rules are checked
                    val analyticsEvent = AnalyticsEvent(event, null, null)
                    val eventCount = promoScreenRepository.promoPrefs.getValueHolder(analyticsEvent)
                    // The count is persisted, so a stored 2 becomes 3, and the rules see 3.
                    eventCount.value = eventCount.value + 1

                    if (it.rules.any { condition ->
                            condition.matchesEvent(
                                analyticsEvent.name,
                                analyticsEvent.params,
                                eventCount.value
                            )
                        } && !it.config.limitHandlers.any { handler -> handler.isLimitReached() }
                    ) {
                        it
                    } else {
                        null
                    }
                }
                .firstOrNull()
            result = promo != null
        }

        return result
    }

    fun setShown() {
        promo?.config?.limitHandlers
            ?.filter { it.targetPromoActionType == PromoAction.PROMO_IMPRESSION }
            ?.forEach { it.recordAction() }
        // Clearing the cache lets the next shouldShow run a fresh lookup and count the event
        // again.
        promo = null
    }

    fun setClicked() {
        promo?.config?.limitHandlers
            ?.filter { it.targetPromoActionType == PromoAction.PROMO_IMPRESSION }
            ?.forEach { it.recordAction() }
        promo = null
    }
}
