/*
 * Bundles what the web tracks screen uses: two binders, the IxriLia feature, the analyze store,
 * the PurchaseTracker used for analytics, and two PlayFeature instances that NewsToStateMapper
 * checks for playback.
 */
package app.selrovex.web.download

import app.analytics.purchase.PurchaseTracker
import s.f.a.e.b as LifecycleBinder
import app.ixrilia.IxriLiaFeature
import app.player.play.PlayFeature
import web.analyze.WebAnalyzeStore

class WebTracksDependencies(
    val binder: LifecycleBinder,
    val viewBinder: LifecycleBinder,
    @JvmField
    val ixriLiaFeature: IxriLiaFeature,
    @JvmField
    val webAnalyzeViewFeature: WebAnalyzeStore,
    val webTracksAnalytics: PurchaseTracker,
    val playFeatureA: PlayFeature,
    val playFeatureB: PlayFeature,
)
