package app.drive.browser;

import app.purchase.premium.GetHasPremiumState;
import app.selrovex.rewarded.RewardedDialogEvent;
import z.v.c.k;

/**
 * Closes the rewarded popup once a premium state arrives.
 */
public final class RewardedNewsConsumer implements x.a.d0.f {
    public final x.a.d0.f rewardedPopupNews;

    public RewardedNewsConsumer(x.a.d0.f rewardedPopupNews) {
        this.rewardedPopupNews = rewardedPopupNews;
    }

    @Override // x.a.d0.f
    public final void accept(Object obj) throws Exception {
        x.a.d0.f rewardedPopupNews = this.rewardedPopupNews;
        GetHasPremiumState getHasPremiumState = (GetHasPremiumState) obj;
        k.g(rewardedPopupNews, "$rewardedPopupNews");
        // The value is compared with Boolean.TRUE, so both null and false leave the popup open.
        if (k.c(getHasPremiumState.hasPremium, Boolean.TRUE)) {
            rewardedPopupNews.accept(RewardedDialogEvent.Close.INSTANCE);
        }
    }
}
