/*
 * Opens the subscription screen on the host fragment for each ViewNews.Open event, passing the
 * event's source and player to SourceSheetLambda under tag TAG_SUBSCRIPTION. Other ViewNews values
 * are ignored.
 */
package app.dependency;

import app.splash.subscription.ViewNews;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class SubscriptionObserver implements Consumer {
    private final MainFragment host;

    public SubscriptionObserver(MainFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object it) {
        MainFragment host = this.host;
        ViewNews viewNews = (ViewNews) it;
        MainFragment.Companion companion = MainFragment.Companion;
        Intrinsics.g(host, "this$0");
        if (viewNews instanceof ViewNews.Open) {
            ViewNews.Open open = (ViewNews.Open) viewNews;
            host.showScreenWithBack("TAG_SUBSCRIPTION", true, new SourceSheetLambda(open.getSource(), open.getPlayer()));
        }
    }
}
