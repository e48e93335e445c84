/*
 * Toggles the popup's track in favorites by emitting Remove or Add, with the track id, into the
 * popup's events stream.
 */
package selrovex.selection;

import android.view.View;

import selrovex.selection.action.TidalAddToFavoritesTrackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {

    public final TidalMorePopup viewModel;

    public ToggleClickListener(TidalMorePopup viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        TidalMorePopup viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The icon's selected state stands for whether the track is a favorite. It is not changed
        // here, only when a success notice arrives.
        if (viewModel.favoriteIcon.isSelected()) {
            viewModel.events.accept(new TidalAddToFavoritesTrackEvent.Remove(viewModel.track.getId()));
        } else {
            viewModel.events.accept(new TidalAddToFavoritesTrackEvent.Add(viewModel.track.getId()));
        }
    }
}
