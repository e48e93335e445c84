/*
 * An empty key type over WebAnalyzeStore, the type of webAnalyzeViewFeature.
 */
package app.selrovex.web.download

import r.a.a.i0 as DiKeyRef
import web.analyze.WebAnalyzeStore

class WebAnalyzeViewFeatureType : DiKeyRef<WebAnalyzeStore>()
