/*
 * Logs tools-panel analytics for sync click actions on a deck. Only Click actions count. A Click
 * that opens the tool logs "playscreen_tools_on" unless it comes from the tutorial. A Click that
 * closes the tool always logs "playscreen_tools_off".
 */
package app.playscreen.bpm;

import java.util.Objects;

import app.analytics.tools.ToolsTracker;
import app.analytics6.PromoEvent;
import app.track.model2.MixerSource;
import academy.feature.factory.SyncClickAction;
import com.facebook.login.t_2;
import app.dj.analytics.Analyst;
import z.v.c.Intrinsics;

public final class ToolsToggledLogger implements io.reactivex.functions.Consumer {
    public final BpmControlBinder owner;

    public ToolsToggledLogger(BpmControlBinder bpmControlBinder) {
        this.owner = bpmControlBinder;
    }

    @Override
    public final void accept(Object obj) {
        BpmControlBinder bpmControlBinder = this.owner;
        SyncClickAction syncClickAction = (SyncClickAction) obj;
        Intrinsics.g(bpmControlBinder, "this$0");
        // Click actions other than Click are ignored and produce no event.
        if (syncClickAction instanceof SyncClickAction.Click) {
            SyncClickAction.Click syncClick = (SyncClickAction.Click) syncClickAction;
            // getOpenTool tells an open click apart from a close click.
            if (syncClick.getOpenTool()) {
                // Tutorial-driven open clicks are not logged. There is no matching tutorial check
                // on the close branch.
                if (!syncClick.isTutorial()) {
                    ToolsTracker toolsAnalytics = bpmControlBinder.getToolsAnalytics();
                    MixerSource.ControllerSource player = bpmControlBinder.getPlayer();
                    // requireNonNull throws NullPointerException if the binder returns no tracker,
                    // before any event is built.
                    Objects.requireNonNull(toolsAnalytics);
                    Intrinsics.g(player, "player");
                    Analyst analyst = toolsAnalytics.analyst;
                    PromoEvent event = PromoEvent.EVENT_TOOLS_OPEN_CLICKED;
                    kotlin.Pair[] params = new kotlin.Pair[1];
                    // The single deck_side parameter is derived from the player by w0.
                    params[0] = new kotlin.Pair<>("deck_side", t_2.w0(player));
                    analyst.logEvent("playscreen_tools_on", kotlin.collections.MapsKt.mapOf(params));
                }
            } else {
                // This is the close branch, logged whether or not the click came from the
                // tutorial.
                ToolsTracker toolsAnalytics = bpmControlBinder.getToolsAnalytics();
                MixerSource.ControllerSource player = bpmControlBinder.getPlayer();
                Objects.requireNonNull(toolsAnalytics);
                Intrinsics.g(player, "player");
                Analyst analyst = toolsAnalytics.analyst;
                PromoEvent event = PromoEvent.EVENT_TOOLS_CLOSE_CLICKED;
                kotlin.Pair[] params = new kotlin.Pair[1];
                params[0] = new kotlin.Pair<>("deck_side", t_2.w0(player));
                analyst.logEvent("playscreen_tools_off", kotlin.collections.MapsKt.mapOf(params));
            }
        }
    }
}
