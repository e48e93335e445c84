/*
 * Reacts to purchase results. Success completes the tutorial through the controller. Cancellation
 * schedules a purchase-cancel promo notification. An error sends PurchaseError news.
 */
package app.tutorial;

import app.notification.NotificationType;
import app.notification.promo.PromoAction;
import app.purchase.buy.BuyProductNews;

public final class TutorialPurchaseHandler implements io.reactivex.functions.Consumer {
    public final TutorialController owner;

    public final io.reactivex.functions.Consumer tutorialNews;

    public TutorialPurchaseHandler(TutorialController owner,
        io.reactivex.functions.Consumer tutorialNews) {
      this.owner = owner;
      this.tutorialNews = tutorialNews;
    }

    @Override
    public final void accept(Object value) throws Exception {
      BuyProductNews news = (BuyProductNews) value;
      // The instanceof checks run in order, so null or any news type other than these three falls
      // through with no effect.
      if (news instanceof BuyProductNews.BuyProductNewsSuccess) {
        owner.completeTutorial();
      } else if (news instanceof BuyProductNews.BuyProductNewsCanceled) {
        owner.scheduleNotificationFeature.accept(new PromoAction.Schedule(NotificationType.PurchaseCancelTag.INSTANCE));
      } else if (news instanceof BuyProductNews.BuyProductNewsError) {
        tutorialNews.accept(TutorialAction.PurchaseError.INSTANCE);
      }
    }
}
