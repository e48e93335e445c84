/*
 * Ignores the incoming Long value and returns the hot-cue value the owner's audio controller
 * reports for its player, so each upstream item triggers a fresh read.
 */
package app.player.event;

import io.reactivex.functions.Function;

public final class DurationMapper implements Function<Long, Object> {

    public final AlbumController.ActionHandler owner;

    public DurationMapper(AlbumController.ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Long it) {
        return owner.audio.getHotCue(owner.player);
    }
}
