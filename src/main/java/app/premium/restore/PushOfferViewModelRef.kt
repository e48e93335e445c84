package app.premium.restore

import app.onboarding.ui.ProductPresenter
import r.a.a.i0

/**
 * Typed reference for the ProductPresenter that PushOfferFragment resolves.
 */
class PushOfferViewModelRef : i0<ProductPresenter>()
