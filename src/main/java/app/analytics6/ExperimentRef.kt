/*
 * Empty class with AnalyticsAdapter as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics2.AnalyticsAdapter
import r.a.a.i0

class ExperimentRef : i0<AnalyticsAdapter>()
