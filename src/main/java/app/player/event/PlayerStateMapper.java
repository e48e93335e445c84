/*
 * Converts a deck open result into zero or one player events. Closed and OpenFailed become
 * PlayerFailed, each with an exception describing the result. Ready becomes PlayerOpened carrying
 * track info, and Loading yields an empty stream.
 */
package app.player.event;

import kotlin.NoWhenBranchMatchedException;

import app.audio2.DeckController.OpenResult;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateMapper implements Function<OpenResult, Observable<PlayerEvent>> {

    public final AlbumController.ActionHandler owner;

    public PlayerStateMapper(AlbumController.ActionHandler owner) {
        this.owner = owner;
    }


    @Override
    public final Observable<PlayerEvent> apply(OpenResult it) {
        PlayerEvent event;

        if (Intrinsics.areEqual(it, OpenResult.Closed.INSTANCE)) {
            StringBuilder message = new StringBuilder("Can't open player ");
            message.append(it);
            message.append(" after openFile");
            event = new PlayerEvent.PlayerFailed((new IllegalStateException(message.toString())));
        } else if (Intrinsics.areEqual(it, OpenResult.Loading.INSTANCE)) {
            // Loading is an intermediate state, so no event is produced here; the null is turned
            // into an empty Observable at the end of the method.
            event = null;
        } else if (it instanceof OpenResult.OpenFailed) {
            StringBuilder message = new StringBuilder("Can't open player: ");
            // For example, a failure with code 2 and error x gives the message "Can't open player:
            // 2, x".
            message.append(((OpenResult.OpenFailed) it).code);
            message.append(", ");
            message.append(((OpenResult.OpenFailed) it).error);
            event = new PlayerEvent.PlayerFailed(new RuntimeException(message.toString()));
        } else if (Intrinsics.areEqual(it, OpenResult.Ready.INSTANCE)) {
            // The duration (getPositionMs) is read from the player at the moment Ready arrives.
            event = new PlayerEvent.PlayerOpened(new OpenFileState.TrackInfo(owner.audio.getPositionMs(owner.player)));
        } else {
            // Any other OpenResult subtype throws here; when this runs inside an Rx mapping
            // operator, the exception reaches downstream as an error signal.
            throw new NoWhenBranchMatchedException();
        }

        return event != null ? Observable.just(event) : Observable.<PlayerEvent>empty();
    }
}
