package app.tutorial;

public final class PaywallEventConsumer implements io.reactivex.functions.Consumer {
    public final TutorialFragment owner;

    public PaywallEventConsumer(TutorialFragment owner) {
      this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
      // The value is ignored, and while the launch view asks the user to start, nothing is sent.
      if (!owner.isOpenedWithPreLaunch()) {
        owner.events.accept(TutorialEvent.Start.INSTANCE);
      }
    }
}
