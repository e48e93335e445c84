/*
 * Returns its ProductViewModel unchanged; OnLaunchFragment passes it as a selector.
 */
package app.onboarding.launch

import app.onboarding.ui.ProductViewModel

object IdentityMapper : Function1<ProductViewModel, ProductViewModel> {
    override fun invoke(it: ProductViewModel) = it
}
