/*
 * Declares an empty i0 subclass whose type argument is SetPlayPositionFeature.
 */
package app.audio

import player.feature.actions.SetPlayPositionFeature
import r.a.a.i0

class PlayerStateRef2 : i0<SetPlayPositionFeature>()
