package app.academy.practicecomplete

import app.purchase.premium.GetHasPremiumFeature
import r.a.a.i0

/**
 * Key of the has-premium feature.
 */
class PracticeTrackFeatureTypeRef : i0<GetHasPremiumFeature>()
