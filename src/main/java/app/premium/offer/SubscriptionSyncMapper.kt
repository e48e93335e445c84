package app.premium.offer

import io.reactivex.functions.Function

/**
 * Maps the sellator flag: when it is on, the web subscriptions are synced; when it is off, the
 * owner hears at once that there is no sellator.
 */
class SubscriptionSyncMapper<T : Any>(private val owner: PromoBillingManager) : Function<T, Unit> {
    override fun apply(enabled: T) {
        if (enabled == true) {
            owner.refreshSubscriptions()
        } else {
            owner.onLoadingFinished(false)
        }
    }
}
