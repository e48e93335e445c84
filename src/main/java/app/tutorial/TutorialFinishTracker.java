/*
 * Logs to purchase analytics that one product, the received id, was loaded at the tutorial_finish
 * point, with null as the final argument.
 */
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
      MenuTracker tracker = owner.tutorialAnalyst;
      tracker.getPurchaseAnalyst().logProductsLoaded(java.util.Collections.singletonList(productId), "tutorial_finish", null);
    }
}
