/*
 * Subclass of i0 typed to CrossfadeFeature, declaring no members of its own.
 */
package academy.feature.factory

import app.crossfade.CrossfadeFeature
import r.a.a.i0

class InstrumentFeatureRef:i0<CrossfadeFeature>()
