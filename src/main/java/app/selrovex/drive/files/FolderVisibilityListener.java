/*
 * Switches the Drive folder screen between its file list and its no-track message based on a
 * Boolean. True hides the list and shows the message, and false does the reverse.
 */
package app.selrovex.drive.files;

import android.view.View;

import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;
import z.v.c.Intrinsics;

public final class FolderVisibilityListener implements io.reactivex.functions.Consumer {
    public final DriveFolderFragment fragment;

    public FolderVisibilityListener(DriveFolderFragment driveFolderFragment) {
        this.fragment = driveFolderFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Fragment driveFolderFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        DriveFolderFragment.Companion companion = DriveFolderFragment.Companion;
        Intrinsics.checkNotNullParameter(driveFolderFragment, "this$0");
        View view = driveFolderFragment.getView();
        View view2 = null;
        View findViewById = view == null ? null : view.findViewById(R.id.rvDriveFolder);
        // Both views are looked up on each emission, and these checks throw if the fragment has no
        // view, so emissions must arrive while the view exists.
        Intrinsics.checkNotNullExpressionValue(findViewById, "rvDriveFolder");
        boolean showFolder = !bool;
        findViewById.setVisibility(showFolder ? 0 : 8);
        View view3 = driveFolderFragment.getView();
        if (view3 != null) {
            view2 = view3.findViewById(R.id.tvDriveNoTrack);
        }
        Intrinsics.checkNotNullExpressionValue(view2, "tvDriveNoTrack");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Visibility 0 is visible and 8 is gone, so after each completed call the two views are in
        // opposite states.
        view2.setVisibility(!bool.booleanValue() ? 8 : 0);
    }
}
