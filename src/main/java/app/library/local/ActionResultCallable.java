/*
 * When called, builds a success effect naming the track of the captured Delete action. It does no
 * deleting itself and only builds the effect; a non-Delete action fails the cast.
 */
package app.library.local;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionResultCallable implements Callable {
    public final DeleteLibraryTrackAction action;

    public ActionResultCallable(DeleteLibraryTrackAction action) {
        this.action = action;
    }

    @Override
    public final Object call() {
        DeleteLibraryTrackAction deleteLibraryTrackAction = this.action;
        Intrinsics.checkNotNullParameter(deleteLibraryTrackAction, "$action");
        return new DeleteLibraryTrackEffect.Success(((DeleteLibraryTrackAction.Delete) deleteLibraryTrackAction).track);
    }
}
