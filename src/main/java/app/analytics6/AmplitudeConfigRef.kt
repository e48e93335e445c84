/*
 * Fixes i0 to CounterSource; AmplitudeSetupProvider passes it to TT with no tag.
 */
package app.analytics6

import app.metrics.counters.CounterSource
import r.a.a.i0

class AmplitudeConfigRef : i0<CounterSource>() {
}
