/*
 * On call, marks the rate-us prompt as still needed and stores the current session number as the
 * ask-later session. Both writes happen before it returns the Opened popup news.
 */
package app.rateus.popup2;

import java.util.concurrent.Callable;

public final class RateStateCallable
implements Callable<RateUsPopupNews> {
    public final RateUsPopupStoreImpl.ActionHandler this$0;

    public RateStateCallable(RateUsPopupStoreImpl.ActionHandler actionHandler) {
        this.this$0 = actionHandler;
    }

    @Override
    public final RateUsPopupNews call() {
        this.this$0.askLaterForRateUsRepository.setNeedToAskRateUs(true);
        this.this$0.askLaterForRateUsRepository.setAskLaterSession(this.this$0.sessionNumberProvider.getSessionNumber());
        return RateUsPopupNews.Opened.INSTANCE;
    }
}
