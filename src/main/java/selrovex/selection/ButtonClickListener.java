/*
 * On click, passes the popup's current track to its onAddToDeckTrack function. The track is read
 * at click time, and the clicked view is not used.
 */
package selrovex.selection;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

    public final TidalMorePopup viewModel;

    public ButtonClickListener(TidalMorePopup viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        TidalMorePopup viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.onAddToDeckTrack.invoke(viewModel.track);
    }
}
