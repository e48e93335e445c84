/*
 * Names i0 with SetPlayPositionFeature as its type argument in an argument-free subclass.
 */
package app.mixer.miniwaveform

import player.feature.actions.SetPlayPositionFeature

class SpectrumFeatureType : r.a.a.i0<SetPlayPositionFeature>()
