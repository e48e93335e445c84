/*
 * On click, opens a delete confirmation dialog for the captured track, using the popup's context.
 */
package selrovex.menu;

import android.view.View;

import app.library.storage.model.RawTrackInfo;

import dialog.deletetrack.DeleteTrackDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final TrackMorePopup viewModel;
    public final RawTrackInfo trackInfo;

    public ShowDialogClickListener(TrackMorePopup viewModel, RawTrackInfo trackInfo) {
        this.viewModel = viewModel;
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onClick(View v) {
        TrackMorePopup viewModel = this.viewModel;
        RawTrackInfo rawTrackInfo = this.trackInfo;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(rawTrackInfo, "$rawTrackInfo");
        // A new dialog is built on every click and receives a RemoveEventSender bound to this
        // popup and track; this listener does nothing more after show.
        DeleteTrackDialog deleteTrackDialog = new DeleteTrackDialog(viewModel.getContext(), new RemoveEventSender(viewModel, rawTrackInfo));
        deleteTrackDialog.show();
    }
}
