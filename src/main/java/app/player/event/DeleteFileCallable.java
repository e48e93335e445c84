/*
 * Loads the track at the given path into the owner's player through its audio controller when
 * called, passing null for the two remaining arguments, and returns Unit.INSTANCE.
 */
package app.player.event;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteFileCallable implements Callable<Unit> {

    public final AlbumController.ActionHandler owner;

    public final String path;

    public DeleteFileCallable(AlbumController.ActionHandler owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final Unit call() {
        owner.audio.loadTrack(owner.player, path, null, null);
        return Unit.INSTANCE;
    }
}
