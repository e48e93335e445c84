/*
 * Empty class with CounterSource as its type argument; AmplitudeCompositeProviderB builds its
 * CounterSource lookup from it.
 */
package app.analytics6

import app.metrics.counters.CounterSource
import r.a.a.i0

class AnalyticsWrapperRefB : i0<CounterSource>()
