/*
 * Listens to purchase news for SpecialOfferBindings. Only when a BuyProductNewsSuccess arrives
 * does it send ClickAction.Click to the setClickedSpecialOfferFeature consumer, marking the
 * special offer feature as clicked; any other news is dropped.
 */
package app.onboarding.subscribe;

import app.premium.subscribe.SpecialOfferBindings;

import app.purchase.buy.BuyProductNews;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EventForwarder implements Consumer {
    public final SpecialOfferBindings owner;

    public EventForwarder(SpecialOfferBindings viewModel) {
        this.owner = viewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        final SpecialOfferBindings specialOfferViewModel = this.owner;
        // The untyped Consumer accepts Object, so a value that is not a BuyProductNews throws
        // ClassCastException here.
        BuyProductNews event = (BuyProductNews) obj;
        Intrinsics.checkNotNullParameter(specialOfferViewModel, "this$0");
        if (event instanceof BuyProductNews.BuyProductNewsSuccess) {
            specialOfferViewModel.setClickedSpecialOfferFeature.accept(app.cache.clearCallable.ClickAction.Click.INSTANCE);
        }
    }
}
