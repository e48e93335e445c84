/*
 * Names ScreenType as the argument type of the playFeatureB factory lookup.
 */
package app.selrovex.tidal.search

import app.track.model2.ScreenType
import r.a.a.i0

class PlayFeatureBFactoryKey : i0<ScreenType>()
