/*
 * Dispatches tutorial screen events to the controller's features, to analytics and to the news
 * consumer. Start hides the launch tutorial and opens the tutorial. Skip logs the skip and marks
 * the tutorial completed. Repeat logs and reopens it, and Finish delegates to completeTutorial.
 * Purchase either starts a purchase or reports an error. Every Opened and Completed action is
 * built from the negation of the controller's completed flag.
 */
package app.tutorial;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.menu.MenuTracker;
import app.getproduct.GetProductEvent;
import app.getproduct.GetProductState;
import app.premium.offer.AnalyticsScreen;
import app.purchase.buy.BuyProductAction;
import app.tutorial.actions.SetTutorialCompletedAction;
import app.tutorial.launch.LaunchTutorialAction;

import java.util.Objects;

public final class TutorialEventHandler implements io.reactivex.functions.Consumer {
    public final io.reactivex.functions.Consumer tutorialNews;

    public final TutorialController owner;

    public TutorialEventHandler(io.reactivex.functions.Consumer tutorialNews,
        TutorialController owner) {
      this.tutorialNews = tutorialNews;
      this.owner = owner;
    }

    @Override
    public final void accept(Object value) throws Exception {
      TutorialEvent event = (TutorialEvent) value;
      if (Objects.equals(event, TutorialEvent.Start.INSTANCE)) {
        // The hide news is sent before the feature is told to open, so the launch view is asked to
        // hide first.
        tutorialNews.accept(TutorialAction.HideLaunchTutorial.INSTANCE);
        owner.launchTutorialFeature.accept(new LaunchTutorialAction.Opened(!owner.completed));
      } else if (Objects.equals(event, TutorialEvent.Skip.INSTANCE)) {
        Analyst analytics = owner.tutorialAnalyst.getIAnalyst();
        PromoEvent promoEvent = PromoEvent.EVENT_TUTORIAL_SKIPPED;
        analytics.logEvent("tutorial_skiped");
        owner.setTutorialCompletedFeature.accept(new SetTutorialCompletedAction.Completed(!owner.completed));
      } else if (Objects.equals(event, TutorialEvent.FinishPopupShown.INSTANCE)) {
        MenuTracker tracker = owner.tutorialAnalyst;
        boolean firstLaunch = owner.completed;
        Analyst analytics = tracker.getIAnalyst();
        PromoEvent promoEvent = PromoEvent.EVENT_TUTORIAL_FINISH_POPUP_SHOWN;
        // The source params take the negation of the completed flag; for example, completed true
        // passes false.
        analytics.logEventWithParams("tutorial_popup_shown", tracker.buildSourceParams(!firstLaunch));
      } else if (Objects.equals(event, TutorialEvent.Finish.INSTANCE)) {
        owner.completeTutorial();
      } else if (Objects.equals(event, TutorialEvent.Repeat.INSTANCE)) {
        MenuTracker tracker = owner.tutorialAnalyst;
        boolean firstLaunch = owner.completed;
        Analyst analytics = tracker.getIAnalyst();
        PromoEvent promoEvent = PromoEvent.EVENT_TUTORIAL_REPEATED;
        analytics.logEventWithParams("tutorial_repeated", tracker.buildSourceParams(!firstLaunch));
        owner.launchTutorialFeature.accept(new LaunchTutorialAction.Opened(!owner.completed));
      } else if (Objects.equals(event, TutorialEvent.Purchase.INSTANCE)) {
        // The id is read from the product feature's current state at tap time, so a tap before a
        // product has loaded finds it null.
        String productId = ((GetProductState) owner.getProductFeature.getState()).getProductId();
        GetProductEvent.Error productFailure = owner.errors.getValue();
        // A known id wins over any recorded error, and a tap with neither an id nor an error does
        // nothing; AnalyticsScreen.TUTORIAL tags where the purchase came from.
        if (productId != null) {
          owner.buyProductFeature.accept(new BuyProductAction.BuyProductActionBuy(productId, AnalyticsScreen.TUTORIAL));
        } else if (productFailure != null) {
          tutorialNews.accept(TutorialAction.PurchaseError.INSTANCE);
        }
      }
    }
}
