/*
 * Fixes i0's type argument to Resettable in an empty subclass.
 */
package app.analytics6

import app.metrics.counters.Resettable
import r.a.a.i0

class AmplitudeWrapperRef2 : i0<Resettable>()
