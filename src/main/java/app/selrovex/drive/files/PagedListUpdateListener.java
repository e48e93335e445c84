package app.selrovex.drive.files;

import z.v.c.Intrinsics;

/**
 * Feeds each DriveFilesViewModel's paged list into the adapter's differ.
 */
public final class PagedListUpdateListener implements io.reactivex.functions.Consumer {
    public final DriveFolderFragment fragment;

    public PagedListUpdateListener(DriveFolderFragment driveFolderFragment) {
        this.fragment = driveFolderFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        DriveFolderFragment driveFolderFragment = this.fragment;
        DriveFilesViewModel driveFilesViewModel = (DriveFilesViewModel) obj;
        DriveFolderFragment.Companion companion = DriveFolderFragment.Companion;
        Intrinsics.checkNotNullParameter(driveFolderFragment, "this$0");
        androidx.paging.PagedListAdapter pagedAdapter = driveFolderFragment.adapter;
        androidx.paging.PagedList newList = driveFilesViewModel.files;
        // Submits the new paged list to the adapter's differ. The first non-null list fixes whether
        // the lists are contiguous; a later list of the other kind throws IllegalArgumentException.
        pagedAdapter.submitList(newList);
    }
}
