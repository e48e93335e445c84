/*
 * Predicate that keeps only SubscriptionAction.OnClosed items, so OpenSubscriptionHandler's news
 * stream yields the first close of the subscription screen; every other action is filtered out.
 */
package app.player.panels;

import app.subscription.mvi.SubscriptionAction;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

public final class OpenedNewsFilter implements Predicate {
    public static final OpenedNewsFilter INSTANCE = new OpenedNewsFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SubscriptionAction subscriptionAction = (SubscriptionAction) obj;
        Intrinsics.checkNotNullParameter(subscriptionAction, "it");
        return subscriptionAction instanceof SubscriptionAction.OnClosed;
    }
}
