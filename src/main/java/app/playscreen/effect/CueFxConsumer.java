/*
 * Logs which tools panel was picked for a deck. A ClosePanelEvent is recorded as "cues" and an
 * OpenPanelEvent as "fx", both through logToolsSelected with the bindings' deck player; any other
 * tools event is ignored.
 */
package app.playscreen.effect;

import java.util.Objects;

import app.analytics.tools.ToolsTracker;
import app.cues.ToolsEvent;
import app.track.model2.MixerSource;

import z.v.c.Intrinsics;

public final class CueFxConsumer implements io.reactivex.functions.Consumer {
    public final ToolsActivityBindings bindings;

    public CueFxConsumer(ToolsActivityBindings bindings) {
        this.bindings = bindings;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ToolsActivityBindings cueFxBindings = this.bindings;
        ToolsEvent it = (ToolsEvent) obj;
        Intrinsics.g(cueFxBindings, "this$0");
        if (Intrinsics.areEqual(it, ToolsEvent.ClosePanelEvent.INSTANCE)) {
            ToolsTracker toolsTracker = cueFxBindings.toolsEffectsAnalytics;
            MixerSource.ControllerSource player = cueFxBindings.deckPlayer;
            // requireNonNull throws NullPointerException when the bindings hold no tracker, before
            // anything is logged; the same check guards the "fx" branch below.
            Objects.requireNonNull(toolsTracker);
            Intrinsics.g(player, "player");
            toolsTracker.logToolsSelected(player, "cues");
        } else if (Intrinsics.areEqual(it, ToolsEvent.OpenPanelEvent.INSTANCE)) {
            ToolsTracker toolsTracker2 = cueFxBindings.toolsEffectsAnalytics;
            MixerSource.ControllerSource player2 = cueFxBindings.deckPlayer;
            Objects.requireNonNull(toolsTracker2);
            Intrinsics.g(player2, "player");
            toolsTracker2.logToolsSelected(player2, "fx");
        }
    }
}
