/*
 * Maps a Boolean to a play or pause wish: true becomes the shared PlayRequest instance, false the
 * shared PauseRequest instance.
 */
package app.player.play;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class BooleanToStateMapper implements Function<Boolean, PlayWish> {
    /**
     * Stateless, so this one instance can be reused.
     */
    public static final BooleanToStateMapper INSTANCE = new BooleanToStateMapper();

    public BooleanToStateMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final PlayWish apply(Boolean bool) {
        Intrinsics.g(bool, "it");
        return bool.booleanValue() ? PlayWish.PlayRequest.INSTANCE : PlayWish.PauseRequest.INSTANCE;
    }
}
