/*
 * An i0 subclass whose only content is the type argument UpdateDjTracksFeature.
 */
package app.dependency

import app.library.segments.UpdateDjTracksFeature
import r.a.a.i0

class ReaskPopupModelRef : i0<UpdateDjTracksFeature>()
