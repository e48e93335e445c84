/*
 * Subclasses i0 with DjTracksFeatureApi; PlayerDependenciesFactory looks up the tracks feature
 * through it.
 */
package app.selrovex.djtracks.ui

import app.dj.tracks2.DjTracksFeatureApi
import r.a.a.i0

class DjTracksFeatureKey : i0<DjTracksFeatureApi>()
