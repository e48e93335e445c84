/*
 * Type key ReviewProvider uses to resolve its ReviewFlow.
 */
package app.rateus

import app.review.ReviewFlow
import r.a.a.i0

class ReviewOpenerRef : i0<ReviewFlow>()
