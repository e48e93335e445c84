/*
 * An empty key type over PlayFeature, the type of playFeatureA and playFeatureB.
 */
package app.selrovex.web.download

import r.a.a.i0 as DiKeyRef
import app.player.play.PlayFeature

class PlayFeatureType : DiKeyRef<PlayFeature>()
