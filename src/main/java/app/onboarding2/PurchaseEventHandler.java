/*
 * Reacts to purchase results during onboarding. A success completes onboarding, logs the paid
 * boarding pass event and closes with a purchase. A cancel schedules a purchase-cancel promo
 * notification. An error closes without a purchase. Close results go to the news consumer, and any
 * other news type is ignored.
 */
package app.onboarding2;

import app.analytics.event.boardingpass.BoardingPassEvents;
import app.notification.NotificationType;
import app.notification.promo.PromoAction;
import app.onboarding.reset.SetOnboardingCompletedAction;
import app.onboarding.ui.CloseResult;
import app.purchase.buy.BuyProductNews;
import app.purchase.wiring.PurchaseDeps;

import z.v.c.k;

public final class PurchaseEventHandler implements io.reactivex.functions.Consumer {
    public final OnboardingPresenterImpl owner;
    public final io.reactivex.functions.Consumer news;

    public PurchaseEventHandler(OnboardingPresenterImpl onboardingPresenterImpl, io.reactivex.functions.Consumer fVar) {
        this.owner = onboardingPresenterImpl;
        this.news = fVar;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        OnboardingPresenterImpl onboardingPresenterImpl = this.owner;
        io.reactivex.functions.Consumer fVar = this.news;
        BuyProductNews buyProductNews = (BuyProductNews) obj;
        k.g(onboardingPresenterImpl, "this$0");
        k.g(fVar, "$news");
        if (buyProductNews instanceof BuyProductNews.BuyProductNewsSuccess) {
            onboardingPresenterImpl.setOnboardingCompletedFeature.accept(SetOnboardingCompletedAction.Complete.INSTANCE);
            PurchaseDeps purchaseDeps = onboardingPresenterImpl.onboardingAnalytics;
            purchaseDeps.eventHandler.handle(BoardingPassEvents.boardingPass);
            // The true flag here contrasts with the false sent when the user dismisses onboarding.
            fVar.accept(new CloseResult.CloseWithPurchase(true));
        } else if (buyProductNews instanceof BuyProductNews.BuyProductNewsCanceled) {
            // A cancel sends no CloseResult, so onboarding stays open and only the notification is
            // scheduled.
            onboardingPresenterImpl.scheduleNotificationFeature.accept(new PromoAction.Schedule(NotificationType.PurchaseCancelTag.INSTANCE));
        } else if (buyProductNews instanceof BuyProductNews.BuyProductNewsError) {
            // An error closes with the same CloseWithoutPurchase result that the event handler
            // sends when a product load has failed.
            fVar.accept(CloseResult.CloseWithoutPurchase.INSTANCE);
        }
    }
}
