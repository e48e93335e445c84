/*
 * Handles presenter events for the tools screen and acts only on OpenEffect. A free effect, or any
 * effect when the user has premium, goes straight to the owner's effects consumer. A premium
 * effect without premium opens the subscription screen instead. It then waits for the first close
 * of that screen, and SubscriptionClosedHandler receives the close together with the original
 * event.
 */
package academy.practice.tools;

import app.fx.effect.lock.PresenterEvent;
import app.premium.offer.AnalyticsScreen;
import app.subscription.mvi.SubscriptionIntent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class EffectOpenHandler implements Consumer {
    /**
     * The owner's features are read on every event, and its disposable field is replaced whenever
     * a locked effect is opened.
     */
    public final FxToolsBindings owner;

    public EffectOpenHandler(FxToolsBindings fxToolsBindings) {
        this.owner = fxToolsBindings;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        FxToolsBindings fxToolsBindings = this.owner;
        PresenterEvent presenterEvent = (PresenterEvent) obj;
        Intrinsics.checkNotNullParameter(fxToolsBindings, "this$0");
        if (presenterEvent instanceof PresenterEvent.OpenEffect) {
            // Premium counts only when hasPremium is exactly TRUE, so a null state locks a premium
            // effect just as false does.
            if (((PresenterEvent.OpenEffect) presenterEvent).getEffect().getPremium() && !Intrinsics.areEqual(((app.purchase.premium.GetHasPremiumState) fxToolsBindings.getHasPremiumFeature().getState()).hasPremium, Boolean.TRUE)) {
                // Disposing the earlier wait first leaves at most one pending close listener, so
                // repeated taps on locked effects do not stack handlers.
                fxToolsBindings.disposable.dispose();
                Disposable subscription = Observable.wrap(fxToolsBindings.getOpenSubscriptionFeature().getNews()).filter(OpenedEffectFilter.INSTANCE).firstElement().subscribe(new SubscriptionClosedHandler(fxToolsBindings, presenterEvent));
                Intrinsics.checkNotNullExpressionValue(subscription, "wrap(openSubscriptionFeature.news)\n                                .filter { it is OpenSubscriptionNews.OnClosed }\n                                .firstElement()\n                                .subscribe {\n                                    if ((it as OpenSubscriptionNews.OnClosed).withPurchase) {\n                                        openedEffectRelay.accept(event.effect)\n                                    }\n                                }");
                Intrinsics.checkNotNullParameter(subscription, "<set-?>");
                fxToolsBindings.disposable = subscription;
                // The Open intent, which carries EFFECT and the owner's player, is sent only after
                // the listener is stored, so a close reported after opening is already observed.
                fxToolsBindings.getOpenSubscriptionFeature().accept(new SubscriptionIntent.Open(AnalyticsScreen.EFFECT, fxToolsBindings.getPlayer()));
                return;
            }
            // Reached for free effects, or for any effect when premium is present.
            fxToolsBindings.getEffects().accept(((PresenterEvent.OpenEffect) presenterEvent).getEffect());
        }
    }
}
