package app.syroria.di

import player.feature.actions.SetPlayPositionFeature
import r.a.a.i0

/**
 * Type key of the preview's set-position feature.
 */
class SetPlayPositionFeatureRef : i0<SetPlayPositionFeature>()
