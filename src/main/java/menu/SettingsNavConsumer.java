package menu;

import app.premium.offer.AnalyticsScreen;
import app.subscription.mvi.SubscriptionIntent;

/**
 * Turns MenuEvent.OpenUserProfileEvent into SubscriptionIntent.Open with AnalyticsScreen.SETTINGS
 * and a null second argument, sent to openSubscriptionFeature. Every other MenuEvent is ignored.
 */
public final class SettingsNavConsumer implements io.reactivex.functions.Consumer {
    /**
     * The bindings whose openSubscriptionFeature receives the intent.
     */
    public final MenuBindings dependencies;

    public SettingsNavConsumer(MenuBindings menuDependencies) {
        this.dependencies = menuDependencies;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object event) throws Exception {
        MenuBindings this_run = this.dependencies;
        MenuEvent menuEvent = (MenuEvent) event;
        z.v.c.k.g(this_run, "this$0");
        if (z.v.c.k.c(menuEvent, MenuEvent.OpenUserProfileEvent.INSTANCE)) {
            this_run.openSubscriptionFeature.accept(new SubscriptionIntent.Open(AnalyticsScreen.SETTINGS, null));
        }
    }
}
