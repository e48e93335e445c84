/*
 * Whenever any value arrives, it ignores the value and disposes the subscription stored in the
 * captured state's files field. A null field is skipped.
 */
package app.drive.tracks.getfiles;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DisposeConsumer implements Consumer {
    public final GetDriveTracksState state;

    public DisposeConsumer(GetDriveTracksState getDriveTracksState) {
        this.state = getDriveTracksState;
    }

    @Override
    public final void accept(Object obj) {
        GetDriveTracksState getDriveTracksState = this.state;
        Intrinsics.checkNotNullParameter(getDriveTracksState, "$state");
        // The field is read at each call rather than at construction, so whatever subscription it
        // holds at that moment is the one cancelled.
        Disposable disposable = getDriveTracksState.files;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
