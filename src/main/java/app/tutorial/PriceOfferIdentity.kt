/*
 * Returns the ProductViewModel it receives unchanged, as a pass-through mapping function.
 */
package app.tutorial

import app.onboarding.ui.ProductViewModel

internal object PriceOfferIdentity : (ProductViewModel) -> ProductViewModel {
    override fun invoke(price: ProductViewModel): ProductViewModel {
        return price
    }
}
