/*
 * Fixes i0's type argument to BpmFeature, the result type of the same-source BPM lookup.
 */
package academy.feature.factory

import app.bpm.BpmFeature
import r.a.a.i0

internal class ItemModelType : i0<BpmFeature>()
