/*
 * An i0 subclass whose only content is the type argument Resettable.
 */
package app.dependency

import app.metrics.counters.Resettable
import r.a.a.i0

class EffectsRef : i0<Resettable>()
