package app.premium.restore

import app.onboarding.ui.SimpleProductBindings
import r.a.a.i0

/**
 * Typed reference for the SimpleProductBindings that PushOfferFragment resolves.
 */
class PushOfferViewModelRef : i0<SimpleProductBindings>()
