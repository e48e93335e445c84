package app.drive.browser

import app.item.map.SelectedSelrovexTabFeature

/**
 * This is the type key the factory passes in to resolve selectedSelrovexTabFeature.
 */
class SelrovexTabFeatureTypeRef : r.a.a.i0<SelectedSelrovexTabFeature>()
