/*
 * Maps PlayNews to a reset of the play position. NoNews yields SetPositionPercent(0), and any
 * other news value throws, so only that one case is expected on this stream.
 */
package player.feature.actions;

import kotlin.NoWhenBranchMatchedException;

import app.player.play.PlayNews;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class ResetPositionMapper implements Function<PlayNews, SetPlayPositionAction> {

    @Override
    public final SetPlayPositionAction apply(PlayNews obj) {
        PlayNews it = (PlayNews) obj;
        Intrinsics.g(it, "it");
        if (!Intrinsics.areEqual(it, PlayNews.NoNews.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return new SetPlayPositionAction.SetPositionPercent(Float.valueOf(0.0f));
    }

    public static final ResetPositionMapper INSTANCE = new ResetPositionMapper();

}
