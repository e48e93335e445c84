package app.drive.browser

import app.audio.analyze.AnalyzeFileFeature

/**
 * This is the type key the factory passes in to resolve analyzeWebFilesFeature.
 */
class SelrovexFeatureTypeRef3 : r.a.a.i0<AnalyzeFileFeature>()
