/*
 * Shows the screen built by SearchScreenFactory under tag TAG_SUGGESTION whenever a
 * NewsEffect.NoOp arrives. Every other NewsEffect is ignored.
 */
package app.dependency;

import app.news.mapper.NewsEffect;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class SuggestionObserver implements Consumer {
    private final MainFragment host;

    public SuggestionObserver(MainFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object it) {
        MainFragment host = this.host;
        NewsEffect newsEffect = (NewsEffect) it;
        MainFragment.Companion companion = MainFragment.Companion;
        Intrinsics.g(host, "this$0");
        if (newsEffect instanceof NewsEffect.NoOp) {
            // This passes false as the showScreenWithBack flag, where SubscriptionObserver passes
            // true.
            host.showScreenWithBack("TAG_SUGGESTION", false, SearchScreenFactory.INSTANCE);
        }
    }
}
