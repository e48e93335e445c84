/*
 * A single effect that carries the premium flag, the valid date and whether a refresh should
 * follow.
 */
package app.account.session

sealed class TidalSubscriptionEffect {

    class SetRemotePremiumResult(
        val isPremium: Boolean,
        val validDate: String?,
        val withPurchaseCheckUpdate: Boolean
    ) : TidalSubscriptionEffect()
}
