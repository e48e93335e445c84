/*
 * Maps play news to a set-position action: NoNews yields SetPositionPercent with 0, which moves
 * the position back to the start at zero percent.
 */
package player.effects;

import app.player.play.PlayNews;
import player.feature.actions.SetPlayPositionAction;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class ResetRateMapper implements Function<PlayNews, SetPlayPositionAction> {
    public static final ResetRateMapper INSTANCE = new ResetRateMapper();

    public ResetRateMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final SetPlayPositionAction apply(PlayNews playNews) {
        Intrinsics.g(playNews, "it");
        if (Intrinsics.c(playNews, PlayNews.NoNews.INSTANCE)) {
            return new SetPlayPositionAction.SetPositionPercent(0.0f);
        }
        // Any other PlayNews reaches this throw, so only NoNews is mapped.
        throw new NoWhenBranchMatchedException();
    }
}
