/*
 * Wrapped in TT, it keys the DI lookup of PracticeTriesFeature.
 */
package academy.selectedtopic

import app.practice.tries.PracticeTriesFeature
import r.a.a.i0

class PracticeFailFeatureRef: i0<PracticeTriesFeature>()
