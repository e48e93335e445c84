/*
 * Wrapped in TT as the argument key of the factory binding that builds playFeatureB.
 */
package app.academy.topics

import app.track.model2.ScreenType
import r.a.a.i0

class PlayFeatureBControllerRef : i0<ScreenType>()
