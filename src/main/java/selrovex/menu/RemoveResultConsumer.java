/*
 * Handles the result of removing a track from the more popup. A SuccessDelete is logged as a
 * remove tap and closes the popup. An Empty result reports the error_cant_delete_file string to
 * the error listener, and any other result is ignored.
 */
package selrovex.menu;

import dj.mixer.music.pro.sound.effects.R;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.selrovex.SelrovexAnalytics;
import removetrack.RemoveTrackResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveResultConsumer implements Consumer {

    public final TrackMorePopup viewModel;

    public RemoveResultConsumer(TrackMorePopup viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object p1) {
        final TrackMorePopup viewModel = this.viewModel;
        final RemoveTrackResult removeTrackResult = (RemoveTrackResult) p1;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (removeTrackResult instanceof RemoveTrackResult.SuccessDelete) {
            final SelrovexAnalytics analytics = viewModel.morePopupAnalytics;
            final String tracksName = ((RemoveTrackResult.SuccessDelete) removeTrackResult).tracksName;
            final boolean previewEnabled = viewModel.previewEnabled;
            final Analyst analyst = analytics.analyst;
            final PromoEvent more_popup_remove_tap = PromoEvent.EVENT_SELROVEX_MORE_POPUP_REMOVE_TAP;
            // The event parameters come from buildScreenParams, using the deleted track's name and
            // the preview flag.
            analyst.logEvent("more_popup_remove_tap", analytics.buildScreenParams(tracksName, previewEnabled));
            viewModel.closePopupListener.invoke();
        }
        else {
            // Empty is matched by equality with its single instance, not by type.
            if (Intrinsics.areEqual(removeTrackResult, RemoveTrackResult.Empty.INSTANCE)) {
                viewModel.errorListener.invoke(R.string.error_cant_delete_file);
            }
        }
    }
}
