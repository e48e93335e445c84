/*
 * Names the pair of track name and source type as the argument of the delete store lookup.
 */
package removetrack

import app.library.storage.model.TrackSourceType
import r.a.a.i0

object TrackPairType: i0<Pair<String, TrackSourceType>>()
