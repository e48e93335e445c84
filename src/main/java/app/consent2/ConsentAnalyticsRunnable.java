/*
 * Starts consent controller initialisation with the given analytics listener, the production GDPR
 * environment and a new NullIdProvider, all packed into one InitAction.
 */
package app.consent2;

import app.consent.model.GdprEnvironment;
import app.events.EventListener2;

import gdpr.controller.ConsentController;
import gdpr.controller.InitAction;
import gdpr.controller.NullIdProvider;

public final class ConsentAnalyticsRunnable implements io.reactivex.functions.Action {

    public final EventListener2 analytics;

    public ConsentAnalyticsRunnable(EventListener2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void run() {
        EventListener2 analytics = this.analytics;
        z.v.c.k.g(analytics, "$analytics");
        ConsentController controller = ConsentController.INSTANCE;
        GdprEnvironment environment = GdprEnvironment.PROD;
        NullIdProvider idProvider = new NullIdProvider();
        z.v.c.k.g(analytics, "consentAnalytics");
        z.v.c.k.g(environment, "consentEnvironment");
        z.v.c.k.g(idProvider, "idProvider");
        // Requires ConsentController.application to be set already, as ConsentInitCallable does;
        // otherwise this throws IllegalStateException before any InitAction is built.
        if (ConsentController.application == null) {
            throw new IllegalStateException("Call ConsentController.init() first".toString());
        }
        x.a.b0.b.a_2.f2(false, false, null, null, 0, new InitAction(analytics, idProvider, environment), 31);
    }
}
