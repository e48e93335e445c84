/*
 * Reacts to news from the recommend rate-us popup. Only a Closed item does anything: it reports a
 * promo click under the key "RATE_US_2" through the flow controller holder of the interceptor
 * given at construction.
 */
package app.promo.flow2;

import app.rateus.card.RecommendRateUsPopupNews;

import io.reactivex.functions.Consumer;

public final class RateDialogConsumer
implements Consumer<RecommendRateUsPopupNews> {
    public final RecommendRateUsPopupInterceptor this$0;

    public RateDialogConsumer(RecommendRateUsPopupInterceptor recommendRateUsPopupInterceptor) {
        this.this$0 = recommendRateUsPopupInterceptor;
    }

    @Override
    public final void accept(RecommendRateUsPopupNews object) {
        boolean bl = object instanceof RecommendRateUsPopupNews.Closed;
        if (bl) {
            FlowControllerHolder flowControllerHolder = this.this$0.flowControllerHolder;
            String string2 = "RATE_US_2";
            flowControllerHolder.onPromoClicked(string2);
        }
    }
}
