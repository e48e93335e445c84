/*
 * Watches folder UI states and, on any Idle state, asks the fragment's callback to go back; other
 * states are ignored.
 */
package app.selrovex.drive.files;

import z.v.c.Intrinsics;

public final class ErrorStateListener implements io.reactivex.functions.Consumer {
    public final DriveFolderFragment fragment;

    public ErrorStateListener(DriveFolderFragment driveFolderFragment) {
        this.fragment = driveFolderFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        DriveFolderFragment driveFolderFragment = this.fragment;
        FolderUiState folderUiState = (FolderUiState) obj;
        DriveFolderFragment.Companion companion = DriveFolderFragment.Companion;
        Intrinsics.checkNotNullParameter(driveFolderFragment, "this$0");
        // The instanceof test matches every Idle instance, so each Idle emission triggers another
        // onBackPressed call.
        if (folderUiState instanceof FolderUiState.Idle) {
            // An unassigned callback throws UninitializedPropertyAccessException here rather than
            // being skipped.
            DriveFolderFragment.Callback callback = driveFolderFragment.callback;
            if (callback != null) {
                callback.onBackPressed();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }
}
