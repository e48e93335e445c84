package app.syroria.di

import app.player.play.PlayFeature
import r.a.a.i0

/**
 * Type key of the preview's play feature.
 */
class PlayFeatureRef : i0<PlayFeature>()
