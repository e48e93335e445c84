/*
 * Wrapped in TT as the result key of the factory binding that yields playFeatureB.
 */
package app.academy.topics

import app.player.play.PlayFeature
import r.a.a.i0

class PlayFeatureBFactoryRef : i0<PlayFeature>()
