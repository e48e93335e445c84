/*
 * Names i0<AmplitudeAnalyticsWrapper> through an empty subclass with no members of its own.
 */
package app.analytics6

import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import r.a.a.i0

class AmplitudeAnalyticsWrapperRef : i0<AmplitudeAnalyticsWrapper>()
