/*
 * On a click in the track's more popup, logs an analyze-tap event and then sends an Analyze action
 * for the captured track into the popup's analyzeEvents stream.
 */
package selrovex.menu;

import android.view.View;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.selrovex.SelrovexAnalytics;
import app.syroria.viewmodel.AnalyzeAction;
import app.library.storage.model.RawTrackInfo;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyzeClickListener implements View.OnClickListener {

    public final TrackMorePopup viewModel;
    public final RawTrackInfo trackInfo;

    public AnalyzeClickListener(TrackMorePopup viewModel, RawTrackInfo trackInfo) {
        this.viewModel = viewModel;
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onClick(View v) {
        TrackMorePopup viewModel = this.viewModel;
        RawTrackInfo rawTrackInfo = this.trackInfo;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(rawTrackInfo, "$rawTrackInfo");

        SelrovexAnalytics analytics = viewModel.morePopupAnalytics;
        boolean previewEnabled = viewModel.previewEnabled;
        Analyst analyst = analytics.analyst;
        PromoEvent event = PromoEvent.EVENT_SELROVEX_ANALYZE_TAP;
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("source_name", "more_popup");
        // screen_name is "search" when preview is enabled and "selrovex" otherwise. source_name is
        // always "more_popup".
        String screenName = previewEnabled ? "search" : "selrovex";
        params[1] = new Pair<>("screen_name", screenName);
        // The params array becomes a two-entry map; for example, with preview enabled it is
        // source_name=more_popup and screen_name=search.
        analyst.logEvent("selrovex_analyze_tap", MapsKt.mapOf(params));
        // The analyze action is sent only after the event is logged. Both use the rawTrackInfo
        // captured when the listener was created, not anything read at click time.
        viewModel.analyzeEvents.accept(new AnalyzeAction.Analyze(rawTrackInfo));
    }
}
