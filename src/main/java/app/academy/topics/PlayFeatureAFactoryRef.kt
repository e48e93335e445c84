/*
 * Wrapped in TT as the result key of the factory binding that yields playFeatureA.
 */
package app.academy.topics

import app.player.play.PlayFeature
import r.a.a.i0

class PlayFeatureAFactoryRef : i0<PlayFeature>()
