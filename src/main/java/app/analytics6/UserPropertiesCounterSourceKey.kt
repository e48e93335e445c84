/*
 * Declares no members and only fixes the i0 type argument to CounterSource.
 */
package app.analytics6

import app.metrics.counters.CounterSource
import r.a.a.i0

class UserPropertiesCounterSourceKey : i0<CounterSource>()
