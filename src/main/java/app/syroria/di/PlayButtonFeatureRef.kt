package app.syroria.di

import playbutton.PlayButtonFeature
import r.a.a.i0

/**
 * Type key of the preview's play button feature.
 */
class PlayButtonFeatureRef : i0<PlayButtonFeature>()
