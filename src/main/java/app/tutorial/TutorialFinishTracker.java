package app.tutorial;

import app.analytics.menu.MenuTracker;

public final class TutorialFinishTracker implements io.reactivex.functions.Consumer {
    public final TutorialController owner;

    public TutorialFinishTracker(TutorialController owner) {
      this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
      String productId = (String) value;
      MenuTracker tracker = owner.tracker;
      // Logs the one product id with the tag "tutorial_finish" and a null third argument.
      tracker.productAnalytics.logProducts(x.a.b0.b.a_2.j1(productId), "tutorial_finish", null);
    }
}
