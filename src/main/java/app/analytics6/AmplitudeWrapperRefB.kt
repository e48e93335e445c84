/*
 * Empty class with AmplitudeAnalyticsWrapper as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import r.a.a.i0

class AmplitudeWrapperRefB : i0<AmplitudeAnalyticsWrapper>()
