/*
 * Fixes i0 to AmplitudeAnalyticsWrapper; AmplitudeSetupProvider passes it to TT with tag
 * "AMPLITUDE_ANALYST_WRAPPER".
 */
package app.analytics6

import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import r.a.a.i0

class AmplitudeAnalystRef2 : i0<AmplitudeAnalyticsWrapper>()
