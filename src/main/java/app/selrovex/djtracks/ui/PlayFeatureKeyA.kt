/*
 * Subclasses i0 with PlayFeature; it keys the result of the playFeatureA factory.
 */
package app.selrovex.djtracks.ui

import app.player.play.PlayFeature
import r.a.a.i0

class PlayFeatureKeyA : i0<PlayFeature>()
