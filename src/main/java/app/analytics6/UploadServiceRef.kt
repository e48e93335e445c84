/*
 * Empty class with RateUsAnalytics as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics.rateus.RateUsAnalytics
import r.a.a.i0

class UploadServiceRef : i0<RateUsAnalytics>()
