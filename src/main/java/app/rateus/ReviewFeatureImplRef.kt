/*
 * Type key naming ReviewFeatureImpl as what ReviewProvider produces.
 */
package app.rateus

import app.rateus.review.ReviewFeatureImpl
import r.a.a.i0

class ReviewFeatureImplRef : i0<ReviewFeatureImpl>()
