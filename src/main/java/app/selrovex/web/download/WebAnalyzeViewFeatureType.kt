package app.selrovex.web.download

import app.di.DiKeyRef
import web.analyze.WebAnalyzeStore

/**
 * Typed key for resolving a WebAnalyzeStore.
 */
class WebAnalyzeViewFeatureType : DiKeyRef<WebAnalyzeStore>()
