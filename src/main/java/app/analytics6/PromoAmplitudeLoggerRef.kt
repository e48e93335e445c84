/*
 * Fixes i0's type argument to PromoAmplitudeLogger in an empty subclass.
 */
package app.analytics6

import app.analytics.amplitude2.PromoAmplitudeLogger
import r.a.a.i0

class PromoAmplitudeLoggerRef : i0<PromoAmplitudeLogger>()
