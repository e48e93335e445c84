/*
 * Turns a throwable from deleting a track into an error effect that carries both the throwable and
 * the track from the captured Delete action, so the failure stays tied to its track. Any other
 * action type fails the cast.
 */
package app.library.local;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ActionErrorMapper implements Function {
    public final DeleteLibraryTrackAction action;

    public ActionErrorMapper(DeleteLibraryTrackAction action) {
        this.action = action;
    }

    @Override
    public final Object apply(Object obj) {
        DeleteLibraryTrackAction deleteLibraryTrackAction = this.action;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(deleteLibraryTrackAction, "$action");
        Intrinsics.checkNotNullParameter(th, "it");
        return new DeleteLibraryTrackEffect.Error(th, ((DeleteLibraryTrackAction.Delete) deleteLibraryTrackAction).track);
    }
}
