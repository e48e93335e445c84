/*
 * Function object returning its ProductViewModel argument unchanged; SpecialOfferFragment passes
 * it to G.
 */
package app.premium.subscribe

import app.onboarding.ui.ProductViewModel

object SpecialOfferIdentity : (ProductViewModel) -> ProductViewModel {
    override fun invoke(productViewModel: ProductViewModel): ProductViewModel = productViewModel
}
