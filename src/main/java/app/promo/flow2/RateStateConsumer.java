/*
 * Watches review effects. Only a ClosedEffect leads to a call: it tells the review promo
 * interceptor's flow controller holder that the promo under the key "RATE_US" was clicked.
 */
package app.promo.flow2;

import app.rateus.review.ReviewEffect;

import io.reactivex.functions.Consumer;

public final class RateStateConsumer
implements Consumer<ReviewEffect> {
    public final ReviewPromoInterceptor this$0;

    public RateStateConsumer(ReviewPromoInterceptor reviewPromoInterceptor) {
        this.this$0 = reviewPromoInterceptor;
    }

    @Override
    public final void accept(ReviewEffect object) {
        boolean bl = object instanceof ReviewEffect.ClosedEffect;
        if (bl) {
            FlowControllerHolder flowControllerHolder = this.this$0.flowControllerHolder;
            String string2 = "RATE_US";
            flowControllerHolder.onPromoClicked(string2);
        }
    }
}
