/*
 * Fixes i0's type argument to BpmFeature, the result type of the opposite-controller BPM lookup.
 */
package academy.feature.factory

import app.bpm.BpmFeature
import r.a.a.i0

internal class ItemModelType2 : i0<BpmFeature>()
