/*
 * Declares no members and only fixes the i0 type argument to AmplitudeAnalyticsWrapper.
 */
package app.analytics6

import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import r.a.a.i0

class AmplitudeAnalyticsWrapperKey : i0<AmplitudeAnalyticsWrapper>()
