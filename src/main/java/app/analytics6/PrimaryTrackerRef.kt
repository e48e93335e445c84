/*
 * Fixes i0 to Analyst; CoroutineScopeProvider resolves it with no tag.
 */
package app.analytics6

import app.dj.analytics.Analyst
import r.a.a.i0

class PrimaryTrackerRef : i0<Analyst>()
