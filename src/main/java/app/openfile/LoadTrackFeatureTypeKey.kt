/*
 * Declares an empty subclass of i0 whose type argument is LoadTrackFeature.
 */
package app.openfile

import app.deck.load.LoadTrackFeature
import r.a.a.i0

class LoadTrackFeatureTypeKey : i0<LoadTrackFeature>()
