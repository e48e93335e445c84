/*
 * Empty i0 subclass whose type argument is SetPlayPositionFeatureImpl, with no body.
 */
package app.audio

import player.feature.actions.SetPlayPositionFeatureImpl
import r.a.a.i0

class PlayerViewRef : i0<SetPlayPositionFeatureImpl>()
