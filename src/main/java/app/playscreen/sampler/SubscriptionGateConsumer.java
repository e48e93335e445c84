/*
 * Gates opening a sample pack behind premium. Free packs, and any pack when the premium state is
 * true, go straight to selectedPackRelay. Otherwise the subscription screen is opened for the
 * SAMPLER screen with no player, and a one-shot wait on its news passes the closing item and the
 * original event to SubscriptionClosedHandler.
 */
package app.playscreen.sampler;

import app.premium.offer.AnalyticsScreen;
import app.sampler.packs.SamplerEvent;
import app.subscription.mvi.SubscriptionIntent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import z.v.c.Intrinsics;

public final class SubscriptionGateConsumer implements io.reactivex.functions.Consumer {
    public final PacksPresenter presenter;

    public SubscriptionGateConsumer(PacksPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        PacksPresenter packsPresenter = this.presenter;
        SamplerEvent event = (SamplerEvent) obj;
        Intrinsics.g(packsPresenter, "this$0");
        if (event instanceof SamplerEvent.OpenPack) {
            SamplerEvent.OpenPack openPack = (SamplerEvent.OpenPack) event;
            // Premium counts only when hasPremium equals Boolean.TRUE, so a false or null state on
            // a paid pack takes the subscription path.
            if (openPack.pack.isFree || Intrinsics.areEqual(((app.purchase.premium.GetHasPremiumState) packsPresenter.hasPremiumFeature.getState()).hasPremium, Boolean.TRUE)) {
                packsPresenter.selectedPackRelay.accept(openPack.pack);
                return;
            }
            // Show the subscription screen and wait for it to close before opening the pack
            packsPresenter.disposable.dispose();
            // filter plus firstElement stops after the first OnClosed, so the handler runs at most
            // once per opened screen.
            Disposable subscription = Observable.wrap(packsPresenter.openSubscriptionFeature.getNews()).filter(OnClosedPredicate.INSTANCE).firstElement().subscribe(new SubscriptionClosedHandler(packsPresenter, event));
            Intrinsics.f(subscription, "wrap(openSubscriptionFeature.news)\n                                .filter { it is OpenSubscriptionNews.OnClosed }\n                                .firstElement()\n                                .subscribe {\n                                    if ((it as OpenSubscriptionNews.OnClosed).withPurchase) {\n                                        openedPackRelay.accept(event.pack)\n                                    }\n                                }");
            Intrinsics.g(subscription, "<set-?>");
            packsPresenter.disposable = subscription;
            // The wait is subscribed and stored before the Open intent is sent, so a close
            // reported while that intent is handled is not missed.
            packsPresenter.openSubscriptionFeature.accept(new SubscriptionIntent.Open(AnalyticsScreen.SAMPLER, null));
        }
    }
}
