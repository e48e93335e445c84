package app.drive.browser

import app.academy.progress.RateUsStorage

/**
 * This is the type key the factory passes in to resolve askLaterForRateUsRepository.
 */
class SelrovexTabTypeRef : r.a.a.i0<RateUsStorage>()
