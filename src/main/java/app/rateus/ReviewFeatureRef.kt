/*
 * Key under which RateUsModule binds the ReviewFeature.
 */
package app.rateus

import app.rateus.review.ReviewFeature
import r.a.a.i0

class ReviewFeatureRef : i0<ReviewFeature>()
