/*
 * Replaces the Drive files adapter's tracks with the selectedFiles list carried by each emitted
 * selections view model, then redraws the whole list.
 */
package app.selrovex.drive.files;

import java.util.List;
import java.util.Objects;

import app.drive.tracks.repository.model.DriveFile;
import z.v.c.Intrinsics;

public final class ListUpdateListener implements io.reactivex.functions.Consumer {
    public final DriveFolderFragment fragment;

    public ListUpdateListener(DriveFolderFragment driveFolderFragment) {
        this.fragment = driveFolderFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        DriveFolderFragment driveFolderFragment = this.fragment;
        DriveSelectionsViewModel driveSelectionsViewModel = (DriveSelectionsViewModel) obj;
        DriveFolderFragment.Companion companion = DriveFolderFragment.Companion;
        Intrinsics.checkNotNullParameter(driveFolderFragment, "this$0");
        DriveFilesAdapter driveFilesAdapter = driveFolderFragment.adapter;
        List<DriveFile> list = driveSelectionsViewModel.selectedFiles;
        // Both the adapter and the list must be non-null; either check throws before tracks is
        // changed.
        Objects.requireNonNull(driveFilesAdapter);
        Intrinsics.checkNotNullParameter(list, "value");
        driveFilesAdapter.tracks = list;
        // notifyDataSetChanged rebinds every visible row, so the rows pick up the new list without
        // any diffing.
        driveFilesAdapter.notifyDataSetChanged();
    }
}
