/*
 * Reacts to rate-us popup news. A Closed item reports a promo click under the key "RATE_US_1"
 * through the owning interceptor's flow controller holder. Opened and every other kind of news
 * lead to no call at all.
 */
package app.promo.flow2;

import app.rateus.popup2.RateUsPopupNews;

import io.reactivex.functions.Consumer;

public final class RateEventConsumer
implements Consumer<RateUsPopupNews> {
    public final RateUsPopupInterceptor this$0;

    public RateEventConsumer(RateUsPopupInterceptor rateUsPopupInterceptor) {
        this.this$0 = rateUsPopupInterceptor;
    }

    @Override
    public final void accept(RateUsPopupNews object) {
        boolean bl = object instanceof RateUsPopupNews.Closed;
        if (bl) {
            FlowControllerHolder flowControllerHolder = this.this$0.flowControllerHolder;
            String string2 = "RATE_US_1";
            flowControllerHolder.onPromoClicked(string2);
        } else {
            bl = object instanceof RateUsPopupNews.Opened;
        }
    }
}
