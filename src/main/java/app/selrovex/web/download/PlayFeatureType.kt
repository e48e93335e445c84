package app.selrovex.web.download

import app.di.DiKeyRef
import app.player.play.PlayFeature

/**
 * Typed key for resolving a PlayFeature.
 */
class PlayFeatureType : DiKeyRef<PlayFeature>()
