/*
 * Identity function that returns the given ProductViewModel unchanged.
 */
package app.premium.trial2

import app.onboarding.ui.ProductViewModel

object ProductIdentityMapper : (ProductViewModel) -> ProductViewModel {
    override fun invoke(product: ProductViewModel): ProductViewModel {
        return product
    }
}
