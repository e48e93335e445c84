/*
 * Key under which RateUsModule binds RateUsDepsProvider's ReviewFlow.
 */
package app.rateus

import app.review.ReviewFlow
import r.a.a.i0

class ReviewOpenerTypeRef : i0<ReviewFlow>()
