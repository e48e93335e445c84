/*
 * Names i0 with PositionFeature as its type argument in an argument-free subclass.
 */
package app.mixer.miniwaveform

import app.deck.position.PositionFeature

class PlayPositionFeatureType : r.a.a.i0<PositionFeature>()
