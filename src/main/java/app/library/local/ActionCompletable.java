/*
 * Deletes the waveform stored for the track in a delete action, looked up by the track's path and
 * source, through the owner's waveform storage. It returns nothing, so the only outcomes are
 * completing normally or throwing.
 */
package app.library.local;

import app.downloads.storage.WaveformStorage;
import app.library.storage.model.RawTrackInfo;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCompletable implements Action {
    public final DeleteLibraryTrackStoreImpl.DeleteTrackProcessor owner;
    public final DeleteLibraryTrackAction action;

    public ActionCompletable(DeleteLibraryTrackStoreImpl.DeleteTrackProcessor owner, DeleteLibraryTrackAction action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void run() {
        DeleteLibraryTrackStoreImpl.DeleteTrackProcessor processor = owner;
        DeleteLibraryTrackAction deleteLibraryTrackAction = action;
        Intrinsics.checkNotNullParameter(processor, "this$0");
        Intrinsics.checkNotNullParameter(deleteLibraryTrackAction, "$action");
        WaveformStorage trackWaveFormRepository = processor.trackWaveFormRepository;
        // Only a Delete action is accepted; any other subtype fails this cast with
        // ClassCastException before storage is touched.
        RawTrackInfo track = ((DeleteLibraryTrackAction.Delete) deleteLibraryTrackAction).track;
        trackWaveFormRepository.deleteWaveform(track.getPath(), track.getSource());
    }
}
