/*
 * Subclasses i0 with PlayFeature; it keys the result of the playFeatureB factory.
 */
package app.selrovex.djtracks.ui

import app.player.play.PlayFeature
import r.a.a.i0

class PlayFeatureKeyB : i0<PlayFeature>()
