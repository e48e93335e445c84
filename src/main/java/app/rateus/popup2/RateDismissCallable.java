/*
 * On call, sets the action handler's need-to-ask-rate-us flag to false and returns the Closed
 * popup news singleton.
 */
package app.rateus.popup2;

import java.util.concurrent.Callable;

public final class RateDismissCallable
implements Callable<RateUsPopupNews> {
    public final RateUsPopupStoreImpl.ActionHandler this$0;

    public RateDismissCallable(RateUsPopupStoreImpl.ActionHandler actionHandler) {
        this.this$0 = actionHandler;
    }

    @Override
    public final RateUsPopupNews call() {
        this.this$0.askLaterForRateUsRepository.setNeedToAskRateUs(false);
        return RateUsPopupNews.Closed.INSTANCE;
    }
}
