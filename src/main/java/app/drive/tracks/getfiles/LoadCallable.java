/*
 * Defers loading a folder's files. When called, it asks the owner's repository for the contents of
 * the parent folder named by the captured action and returns whatever that call yields.
 */
package app.drive.tracks.getfiles;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadCallable implements Callable {
    public final GetDriveTracksFeatureImpl.LoadFilesActor owner;
    public final GetDriveTracksAction action;

    public LoadCallable(GetDriveTracksFeatureImpl.LoadFilesActor loadFilesActor, GetDriveTracksAction getDriveTracksAction) {
        this.owner = loadFilesActor;
        this.action = getDriveTracksAction;
    }

    @Override
    public final Object call() {
        GetDriveTracksFeatureImpl.LoadFilesActor loadFilesActor = owner;
        GetDriveTracksAction getDriveTracksAction = action;
        Intrinsics.checkNotNullParameter(loadFilesActor, "this$0");
        Intrinsics.checkNotNullParameter(getDriveTracksAction, "$action");
        // The action must be a Get; any other GetDriveTracksAction makes this cast throw
        // ClassCastException before the repository is reached.
        return loadFilesActor.downloadTrackRepository.loadFiles(((GetDriveTracksAction.Get) getDriveTracksAction).getParentFolderId());
    }
}
