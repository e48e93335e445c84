/*
 * Effects of a product fetch: Loading comes first, then either Success with the gateway's values
 * for one product id, or Error wrapping the failure.
 */
package app.getproduct

import app.billing3.ProductPeriod

sealed class GetProductEffect {

    object Loading : GetProductEffect()

    data class Success(
        val productId: String,
        val subscriptionPrice: String,
        val subscriptionPeriod: String,
        val freeTrialPeriod: ProductPeriod?,
        val introductoryPrice: String?,
        val introductoryPeriod: ProductPeriod?
    ) : GetProductEffect()

    data class Error(
        val error: Throwable
    ) : GetProductEffect()
}
