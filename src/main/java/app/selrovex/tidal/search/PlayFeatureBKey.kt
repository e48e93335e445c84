/*
 * Names PlayFeature as the result type of the playFeatureB factory lookup.
 */
package app.selrovex.tidal.search

import app.player.play.PlayFeature
import r.a.a.i0

class PlayFeatureBKey : i0<PlayFeature>()
