package app.drive.browser

import app.player.play.PlayFeature

/**
 * This is the type key the factory passes in to resolve playFeatureA.
 */
class SelrovexAnalyzeTypeRef : r.a.a.i0<PlayFeature>()
