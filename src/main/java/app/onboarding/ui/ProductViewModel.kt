/*
 * Holds the subscription offer shown on screen; only the price is non-null.
 */
package app.onboarding.ui

data class ProductViewModel(
    val subscriptionPrice: String,
    val subscriptionPeriod: BillingPeriod?,
    val freeTrialPeriodDays: Int?,
    val introductoryPrice: String?,
    val introductoryPeriodDays: Int?
)
