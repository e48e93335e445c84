/*
 * Keeps the inherited tools active-view bindings and then binds the tools event stream to a
 * CueFxConsumer given this instance.
 */
package app.playscreen.effect

import app.analytics.tools.ToolsTracker
import app.cues.ToolsEvent
import app.cues.CommonToolsBindings
import app.cues2.CueTab
import app.dj.cue.CueStore
import app.fx.store.FxFeature
import app.loop.LoopFeature
import app.track.model2.MixerSource
import x.a.d0.f
import x.a.t_2

internal class ToolsActivityBindings(
        binder: s.f.a.e.b,
        @JvmField val deckPlayer: MixerSource.ControllerSource,
        @JvmField val toolsEffectsAnalytics: ToolsTracker,
        fxFeature: FxFeature,
        loopFeature: LoopFeature,
        cuesTabsFeatures: Map<CueTab, CueStore>
) : CommonToolsBindings(binder, fxFeature, loopFeature, cuesTabsFeatures) {

    override fun bindActiveViews(
            fxActiveView: f<Boolean>,
            loopActiveView: f<Boolean>,
            cuesActiveView: f<Boolean>,
            toolsEvent: t_2<ToolsEvent>
    ) {
        super.bindActiveViews(fxActiveView, loopActiveView, cuesActiveView, toolsEvent)

        binder.bind(toolsEvent to CueFxConsumer(this))
    }

}
