/*
 * Closes the rewarded dialog once the premium state reports premium, by sending Close to the
 * consumer given at construction.
 */
package app.drive.browser;

import app.purchase.premium.GetHasPremiumState;
import app.selrovex.rewarded.RewardedDialogEvent;
import z.v.c.k;

public final class RewardedNewsConsumer implements io.reactivex.functions.Consumer {
    /**
     * Sink for rewarded dialog events; this class only ever sends it the Close event.
     */
    public final io.reactivex.functions.Consumer rewardedPopupNews;

    public RewardedNewsConsumer(io.reactivex.functions.Consumer rewardedPopupNews) {
        this.rewardedPopupNews = rewardedPopupNews;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        io.reactivex.functions.Consumer rewardedPopupNews = this.rewardedPopupNews;
        GetHasPremiumState getHasPremiumState = (GetHasPremiumState) obj;
        k.g(rewardedPopupNews, "$rewardedPopupNews");
        // Only a hasPremium value that passes the check against Boolean.TRUE sends Close; other
        // values send nothing.
        if (k.c(getHasPremiumState.hasPremium, Boolean.TRUE)) {
            rewardedPopupNews.accept(RewardedDialogEvent.Close.INSTANCE);
        }
    }
}
