/*
 * Empty class with AmplitudeAnalyticsWrapper as its type argument; both composite providers build
 * their wrapper lookup from it.
 */
package app.analytics6

import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import r.a.a.i0

class AmplitudeWrapperRef : i0<AmplitudeAnalyticsWrapper>()
