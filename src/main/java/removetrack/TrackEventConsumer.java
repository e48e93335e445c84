/*
 * Carries out a remove-track request. For a Delete action it first asks the open-file preview
 * feature to close the track if it is open, then asks the library feature to delete it. Other
 * action types are ignored.
 */
package removetrack;

import com.facebook.login.PreloadedMraid;

import app.player.event.OpenFileAction;
import app.track.model2.TrackFile;
import app.library.local.DeleteLibraryTrackAction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TrackEventConsumer implements Consumer {

    public final RemoveTrackDependencies viewModel;

    public TrackEventConsumer(RemoveTrackDependencies viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        RemoveTrackDependencies viewModel = this.viewModel;
        final RemoveTrackAction removeTrackAction = (RemoveTrackAction) p1;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (removeTrackAction instanceof RemoveTrackAction.Delete) {
            // Builds a TrackFile from the track's id, its path, its source converted by
            // toTrackType, and its image, as the key passed to CloseIfOpened.
            final TrackFile value = new TrackFile(((RemoveTrackAction.Delete)removeTrackAction).getTrack().getId(), ((RemoveTrackAction.Delete)removeTrackAction).getTrack().getPath(), PreloadedMraid.toTrackType(((RemoveTrackAction.Delete)removeTrackAction).getTrack().getSource()), ((RemoveTrackAction.Delete)removeTrackAction).getTrack().getImage());
            viewModel.getOpenFilePreviewFeature().accept(new OpenFileAction.CloseIfOpened(value));
            // CloseIfOpened is sent before the delete request; the delete carries the original
            // track rather than the TrackFile.
            viewModel.getDeleteLibraryTrackFeature().accept(new DeleteLibraryTrackAction.Delete(((RemoveTrackAction.Delete)removeTrackAction).getTrack()));
        }
    }
}
