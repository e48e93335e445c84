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
        // Submits the new paged list to the adapter's differ.
        u.u.i pagedAdapter = driveFolderFragment.adapter;
        u.u.h newList = driveFilesViewModel.files;
        u.u.a_2 differ = pagedAdapter.a;
        if (newList != null) {
            // The first non-null list, submitted while f and g are both null, fixes the j() flag.
            // Any later list with a different j() throws IllegalArgumentException.
            if (differ.f == null && differ.g == null) {
                differ.e = newList.j();
            } else if (newList.j() != differ.e) {
                throw new IllegalArgumentException("AsyncPagedListDiffer cannot handle both contiguous and non-contiguous lists.");
            }
        }
        // The counter rises on every submission, even a repeat of the current list, and the diff
        // task receives this value.
        int i = differ.h + 1;
        differ.h = i;
        u.u.h currentList = differ.f;
        // Resubmitting the very same list instance stops here.
        if (newList != currentList) {
            u.u.h snapshot = differ.g;
            u.u.h previousList = snapshot != null ? snapshot : currentList;
            // For a null list, count is read before clearing and items 0..count are then reported
            // as removed.
            if (newList == null) {
                int count = differ.a();
                u.u.h pagedList = differ.f;
                if (pagedList != null) {
                    pagedList.q(differ.i);
                    differ.f = null;
                } else if (differ.g != null) {
                    differ.g = null;
                }
                differ.a.b(0, count);
                differ.b(previousList, null, null);
            } else if (currentList == null && snapshot == null) {
                differ.f = newList;
                newList.a(null, differ.i);
                differ.a.a(0, newList.size());
                differ.b(null, newList, null);
            } else {
                // Otherwise the current list becomes the g snapshot, so on this path the state
                // check below holds.
                if (currentList != null) {
                    currentList.q(differ.i);
                    u.u.h pagedList = differ.f;
                    differ.g = !pagedList.l() ? new u.u.m<>(pagedList) : pagedList;
                    differ.f = null;
                }
                u.u.h oldSnapshot = differ.g;
                if (oldSnapshot == null || differ.f != null) {
                    throw new IllegalStateException("must be in snapshot state to diff");
                }
                u.u.h newSnapshot = newList.l() ? newList : new u.u.m<>(newList);
                u.u.b diffTask = new u.u.b(differ, oldSnapshot, newSnapshot, i, newList, null);
                differ.b.a.execute(diffTask);
            }
        }
    }
}
