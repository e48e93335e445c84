/*
 * Passes a ProductViewModel through unchanged and returns the same instance.
 */
package app.premium.family

import app.onboarding.ui.ProductViewModel

internal object IdentityMapper : (ProductViewModel) -> ProductViewModel {
    override fun invoke(viewModel: ProductViewModel) = viewModel
}
