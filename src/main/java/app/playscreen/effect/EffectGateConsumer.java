/*
 * Gates opening an effect behind premium. Non-premium effects, and any effect when the premium
 * state is true, go straight to the effects consumer. Otherwise the subscription screen is opened,
 * and a one-shot wait on its news hands the closing item, along with the original event, to
 * OpenSubscriptionClosedHandler. The bindings' connection holds the single pending wait.
 */
package app.playscreen.effect;

import app.fx.effect.lock.PresenterEvent;
import app.premium.offer.AnalyticsScreen;
import app.subscription.mvi.SubscriptionIntent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import z.v.c.Intrinsics;

public final class EffectGateConsumer implements io.reactivex.functions.Consumer {
    public final ToolsEffectsBindings bindings;

    public EffectGateConsumer(ToolsEffectsBindings bindings) {
        this.bindings = bindings;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        ToolsEffectsBindings toolsEffectsBindings = this.bindings;
        PresenterEvent it = (PresenterEvent) obj;
        Intrinsics.g(toolsEffectsBindings, "this$0");
        if (it instanceof PresenterEvent.OpenEffect) {
            PresenterEvent.OpenEffect openEffect = (PresenterEvent.OpenEffect) it;
            // Premium counts only when hasPremium equals Boolean.TRUE, so a false or null state
            // takes the subscription path.
            if (!openEffect.getEffect().getPremium() || Intrinsics.areEqual(((app.purchase.premium.GetHasPremiumState) toolsEffectsBindings.getHasPremiumFeature().getState()).hasPremium, Boolean.TRUE)) {
                toolsEffectsBindings.getEffects().accept(openEffect.getEffect());
                return;
            }
            // Show the subscription screen and wait for it to close before opening the effect
            toolsEffectsBindings.getConnection().dispose();
            // filter plus firstElement stops after the first OnClosed, so the handler runs at most
            // once per opened screen.
            Disposable subscription = Observable.wrap(toolsEffectsBindings.getOpenSubscriptionFeature().getNews()).filter(EffectClosedPredicate.INSTANCE).firstElement().subscribe(new OpenSubscriptionClosedHandler(toolsEffectsBindings, it));
            Intrinsics.f(subscription, "wrap(openSubscriptionFeature.news)\n                                .filter { it is OpenSubscriptionNews.OnClosed }\n                                .firstElement()\n                                .subscribe {\n                                    if ((it as OpenSubscriptionNews.OnClosed).withPurchase) {\n                                        openedEffectRelay.accept(event.effect)\n                                    }\n                                }");
            Intrinsics.g(subscription, "<set-?>");
            toolsEffectsBindings.setConnection(subscription);
            // The wait is subscribed and stored before the Open intent is sent, so a close
            // reported while that intent is handled is not missed.
            toolsEffectsBindings.getOpenSubscriptionFeature().accept(new SubscriptionIntent.Open(AnalyticsScreen.EFFECT, toolsEffectsBindings.getPlayer()));
        }
    }
}
