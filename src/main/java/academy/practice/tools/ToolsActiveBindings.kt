/*
 * Extends the common tools bindings. The base first wires the fx, loop and cues active views to
 * the tools events, and then those same events are also bound to the single shared
 * EffectResultHandler instance. Because the super call comes first, the base active-view flags are
 * bound before the extra consumer is added.
 */
package academy.practice.tools

import app.dj.cue.CueStore
import app.fx.store.FxFeature
import app.loop.LoopFeature
import app.cues.ToolsEvent
import app.cues.CommonToolsBindings
import app.cues2.CueTab
import io.reactivex.functions.Consumer
import s.f.a.e.b
import x.a.t_2

internal class ToolsActiveBindings(
    binder: b,
    fxFeature: FxFeature,
    loopFeature: LoopFeature,
    cuesTabsFeatures: Map<CueTab, CueStore>,
) : CommonToolsBindings(binder, fxFeature, loopFeature, cuesTabsFeatures) {

    override fun bindActiveViews(
        fxActiveView: Consumer<Boolean>,
        loopActiveView: Consumer<Boolean>,
        cuesActiveView: Consumer<Boolean>,
        toolsEvent: t_2<ToolsEvent>
    ) {
        super.bindActiveViews(fxActiveView, loopActiveView, cuesActiveView, toolsEvent)
        // EffectResultHandler is passed as a single shared instance, not built per binding. The base
        // active-view wiring is kept.
        binder.bind(toolsEvent to EffectResultHandler.INSTANCE)
    }
}
