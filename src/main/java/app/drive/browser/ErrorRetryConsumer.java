package app.drive.browser;

import z.v.c.k;

/**
 * On each error emission, records a selrovex open for the current player and play state.
 */
public final class ErrorRetryConsumer implements io.reactivex.functions.Consumer {
    public final PlayerFeatureBundle owner;

    public ErrorRetryConsumer(PlayerFeatureBundle playerFeatureBundle) {
        this.owner = playerFeatureBundle;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerFeatureBundle playerFeatureBundle = this.owner;
        Throwable error = (Throwable) obj;
        k.g(playerFeatureBundle, "this$0");
        playerFeatureBundle.selectTrackAnalytics.trackSelrovexOpen(playerFeatureBundle.player, playerFeatureBundle.hasActivePlayFeature());
    }
}
