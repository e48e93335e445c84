/*
 * Empty subclass that fixes i0's type argument to AmplitudeAnalyticsWrapper and adds no members.
 */
package app.analytics6

import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import r.a.a.i0

class AmplitudeAnalystRef22 : i0<AmplitudeAnalyticsWrapper>()
