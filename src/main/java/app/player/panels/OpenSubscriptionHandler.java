/*
 * Handles OpenPack sampler events for the subscription panel. A free pack, or any pack when the
 * user has premium, goes straight to the owner's selectedPackRelay. A paid pack without premium
 * opens the subscription screen instead and waits for its first close. NewsClosedListener gets
 * that close along with the original event. Other sampler events are ignored.
 */
package app.player.panels;

import app.premium.offer.AnalyticsScreen;
import app.sampler.packs.SamplerEvent;
import app.subscription.mvi.SubscriptionIntent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class OpenSubscriptionHandler implements Consumer {
    public final SubscriptionPanelPresenter owner;

    public OpenSubscriptionHandler(SubscriptionPanelPresenter subscriptionPanelPresenter) {
        this.owner = subscriptionPanelPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        SubscriptionPanelPresenter subscriptionPanelPresenter = this.owner;
        SamplerEvent samplerEvent = (SamplerEvent) obj;
        Intrinsics.checkNotNullParameter(subscriptionPanelPresenter, "this$0");
        if (samplerEvent instanceof SamplerEvent.OpenPack) {
            // Premium counts only when hasPremium is exactly TRUE; null behaves like false, so a
            // paid pack stays locked.
            if (!((SamplerEvent.OpenPack) samplerEvent).pack.isFree && !Intrinsics.areEqual(((app.purchase.premium.GetHasPremiumState) subscriptionPanelPresenter.hasPremiumFeature.getState()).hasPremium, Boolean.TRUE)) {
                // Disposing the previous wait first leaves at most one pending close listener,
                // replaced on each locked pack.
                subscriptionPanelPresenter.disposable.dispose();
                Disposable subscription = Observable.wrap(subscriptionPanelPresenter.openSubscriptionFeature.getNews()).filter(OpenedNewsFilter.INSTANCE).firstElement().subscribe(new NewsClosedListener(subscriptionPanelPresenter, samplerEvent));
                Intrinsics.checkNotNullExpressionValue(subscription, "wrap(openSubscriptionFeature.news)\n                                .filter { it is OpenSubscriptionNews.OnClosed }\n                                .firstElement()\n                                .subscribe {\n                                    if ((it as OpenSubscriptionNews.OnClosed).withPurchase) {\n                                        openedPackRelay.accept(event.pack)\n                                    }\n                                }");
                Intrinsics.checkNotNullParameter(subscription, "<set-?>");
                subscriptionPanelPresenter.disposable = subscription;
                // The intent is sent only after the listener is stored, with the SAMPLER screen
                // and a null player, unlike the effect path, which passes one.
                subscriptionPanelPresenter.openSubscriptionFeature.accept(new SubscriptionIntent.Open(AnalyticsScreen.SAMPLER, null));
                return;
            }
            // Free packs reach this line without the premium check.
            subscriptionPanelPresenter.selectedPackRelay.accept(((SamplerEvent.OpenPack) samplerEvent).pack);
        }
    }
}
