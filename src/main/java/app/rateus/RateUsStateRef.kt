/*
 * Type key naming ReviewFlowImpl as what RateUsDepsProvider produces.
 */
package app.rateus

import app.review.ReviewFlowImpl
import r.a.a.i0

class RateUsStateRef : i0<ReviewFlowImpl>()
