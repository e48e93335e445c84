package app.drive.browser;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import z.v.c.k;

/**
 * Logs the popup display only when the flag is true. The selrovex open is recorded on every
 * emission, true or false.
 */
public final class RecommendRateUsConsumer implements io.reactivex.functions.Consumer {
    public final PlayerFeatureBundle owner;

    public RecommendRateUsConsumer(PlayerFeatureBundle playerFeatureBundle) {
        this.owner = playerFeatureBundle;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerFeatureBundle playerFeatureBundle = this.owner;
        Boolean bool = (Boolean) obj;
        k.g(playerFeatureBundle, "this$0");
        // A null flag stops the handler here, before either event is logged.
        k.f(bool, "shouldShowRecommendRateUs");
        if (bool.booleanValue()) {
            Analyst analyst = playerFeatureBundle.rateUsAnalytics.analyst;
            PromoEvent promoEvent = PromoEvent.EVENT_SHOW_RECOMMEND_RATE_US_POPUP;
            analyst.logSimpleEvent("show_recommend_rate_us_popup");
        }
        playerFeatureBundle.selectTrackAnalytics.trackSelrovexOpen(playerFeatureBundle.player, playerFeatureBundle.hasActivePlayFeature());
    }
}
