/*
 * Base for tool bindings that turns the fx, loop and cue stores into three Boolean active flags
 * for views. bindActiveViews binds each source and view pair through the shared binder, and
 * subclasses can override it.
 */
package app.cues

import app.cues2.CueTab
import app.dj.cue.CueStore
import app.fx.store.FxFeature
import app.loop.LoopFeature
import app.loop.LoopType
import x.a.d0.f
import x.a.t_2

abstract class CommonToolsBindings(
        val binder: s.f.a.e.b,
        val fxFeature: FxFeature,
        val loopFeature: LoopFeature,
        val cuesTabsFeatures: Map<CueTab, CueStore>
) {
    open fun bindActiveViews(
            fxActiveView: f<Boolean>,
            loopActiveView: f<Boolean>,
            cuesActiveView: f<Boolean>,
            toolsEvent: t_2<ToolsEvent>
    ) {
        // Fx counts as active while either the lockEnable or the touchEnable collection of its
        // state is non-empty.
        binder.bind(
                u.q.j0.a_2.F(fxFeature to fxActiveView) { state ->
                    state.lockEnable.isNotEmpty() || state.touchEnable.isNotEmpty()
                }
        )
        binder.bind(
                u.q.j0.a_2.F(loopFeature to loopActiveView) { state ->
                    state.getLoop(LoopType.AUTO).hasRange() ||
                            state.getLoop(LoopType.MANUAL).hasRange()
                }
        )
        binder.bind(
                CuesActiveSource(cuesTabsFeatures) to cuesActiveView
        )
    }
}
