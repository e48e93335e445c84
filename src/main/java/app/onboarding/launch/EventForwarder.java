/*
 * Watches purchase news for the OnLaunchPresenter. When a product purchase succeeds, it records a
 * click on the launch feature by sending ClickedAction.ClickAction to the presenter's
 * setClickedOnLaunchFeature consumer; all other news is ignored.
 */
package app.onboarding.launch;

import app.purchase.buy.BuyProductNews;
import app.promo.launch.clicked.ClickedAction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EventForwarder implements Consumer {
    public final OnLaunchPresenter owner;

    public EventForwarder(OnLaunchPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        final OnLaunchPresenter p = this.owner;
        // The raw Consumer takes Object, so any value that is not a BuyProductNews fails this cast
        // with ClassCastException.
        BuyProductNews event = (BuyProductNews) obj;
        Intrinsics.checkNotNullParameter(p, "this$0");
        if (event instanceof BuyProductNews.BuyProductNewsSuccess) {
            p.setClickedOnLaunchFeature.accept(ClickedAction.ClickAction.INSTANCE);
        }
    }
}
