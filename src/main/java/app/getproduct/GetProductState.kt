/*
 * Holds a loading flag and the product details. The details stay null until a Success and are kept
 * when a later Error arrives.
 */
package app.getproduct

data class GetProductState(
    val loading: Boolean = false,
    val productId: String? = null,
    val subscriptionPrice: String? = null,
    val subscriptionPeriod: String? = null,
    val freeTrialPeriodDays: Int? = null,
    val introductoryPrice: String? = null,
    val introductoryPeriodDays: Int? = null
)
