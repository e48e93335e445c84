/*
 * Handles a premium feature event. When the user already has premium, the event goes straight to
 * openPremiumFeatureEvents. Otherwise the handler replaces any earlier wait on the subscription
 * screen with a new one: it waits for the first OnClosed action on that screen's news and hands it
 * to ClosedNewsConsumer. It then opens the subscription screen with an analytics screen chosen
 * from the event type. The presenter's disposable field holds the single pending wait.
 */
package app.controller;

import app.purchase.premium.GetHasPremiumState;
import app.premium.offer.AnalyticsScreen;
import app.track.model2.MixerSource;
import app.subscription.mvi.SubscriptionIntent;
import kotlin.NoWhenBranchMatchedException;
import z.v.c.Intrinsics;

public final class OpenSubscriptionEventHandler implements io.reactivex.functions.Consumer {
    public final OpenPremiumFeaturePresenter owner;

    public OpenSubscriptionEventHandler(OpenPremiumFeaturePresenter openPremiumFeaturePresenter) {
        this.owner = openPremiumFeaturePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        OpenPremiumFeaturePresenter openPremiumFeaturePresenter = this.owner;
        OpenPremiumFeatureEvent openPremiumFeatureEvent = (OpenPremiumFeatureEvent) obj;
        Intrinsics.g(openPremiumFeaturePresenter, "this$0");
        // The path depends on the hasPremium value in the current premium state being checked
        // against Boolean.TRUE.
        if (Intrinsics.c(((GetHasPremiumState) openPremiumFeaturePresenter.hasPremiumFeature.getState()).hasPremium, Boolean.TRUE)) {
            openPremiumFeaturePresenter.openPremiumFeatureEvents.onNext(openPremiumFeatureEvent);
        } else {
            // The earlier wait is disposed first, so a second event before the screen closes
            // cancels the first wait. Only the latest event can then be forwarded.
            openPremiumFeaturePresenter.disposable.dispose();
            // Forward the event once the subscription screen closes
            io.reactivex.disposables.Disposable closedDisposable = io.reactivex.Observable.wrap(openPremiumFeaturePresenter.openSubscriptionFeature.getNews()).filter(ActionInstanceFilter.instance).firstElement().subscribe(new ClosedNewsConsumer(openPremiumFeaturePresenter, openPremiumFeatureEvent));
            Intrinsics.f(closedDisposable, "wrap(openSubscriptionFeature.news)\n                        .filter { it is OpenSubscriptionNews.OnClosed }\n                        .firstElement()\n                        .subscribe {\n                            if ((it as OpenSubscriptionNews.OnClosed).withPurchase) {\n                                acceptedEvents.onNext(event)\n                            }\n                        }");
            openPremiumFeaturePresenter.disposable = closedDisposable;
            io.reactivex.functions.Consumer subscriptionFeature = openPremiumFeaturePresenter.openSubscriptionFeature;
            Intrinsics.f(openPremiumFeatureEvent, "event");
            AnalyticsScreen analyticsScreen;
            // Each event type picks its own analytics screen: Dismissed gives CUES, any Subscribed
            // gives LOOP and Opened gives EQ.
            if (Intrinsics.c(openPremiumFeatureEvent, OpenPremiumFeatureEvent.Dismissed.INSTANCE)) {
                analyticsScreen = AnalyticsScreen.CUES;
            } else if (openPremiumFeatureEvent instanceof OpenPremiumFeatureEvent.Subscribed) {
                analyticsScreen = AnalyticsScreen.LOOP;
            } else {
                // Any other event type throws NoWhenBranchMatchedException, so a new
                // OpenPremiumFeatureEvent subtype needs a branch here.
                if (!Intrinsics.c(openPremiumFeatureEvent, OpenPremiumFeatureEvent.Opened.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                analyticsScreen = AnalyticsScreen.EQ;
            }
            MixerSource player = openPremiumFeaturePresenter.player;
            // The Open intent carries the chosen screen and the presenter's player, and it is sent
            // to the subscription feature after the close listener is in place.
            subscriptionFeature.accept(new SubscriptionIntent.Open(analyticsScreen, player));
        }
    }
}
