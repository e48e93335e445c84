/*
 * Maps play news to a play button state: the NoNews value yields a new not-playing
 * PlayButtonState.
 */
package playbutton;

import app.player.play.PlayNews;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class StateToFalseMapper implements Function<PlayNews, PlayButtonState> {
    public static final StateToFalseMapper INSTANCE = new StateToFalseMapper();

    public StateToFalseMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final PlayButtonState apply(PlayNews playNews) {
        Intrinsics.g(playNews, "it");
        if (Intrinsics.c(playNews, PlayNews.NoNews.INSTANCE)) {
            return new PlayButtonState(false);
        }
        // Any other PlayNews reaches this throw, so the mapper handles NoNews alone and errors the
        // stream on anything else.
        throw new NoWhenBranchMatchedException();
    }
}
