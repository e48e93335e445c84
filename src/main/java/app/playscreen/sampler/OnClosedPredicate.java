/*
 * Stateless filter shared through its INSTANCE singleton that passes only
 * SubscriptionAction.OnClosed items. SubscriptionGateConsumer uses it to wait for the subscription
 * screen to close.
 */
package app.playscreen.sampler;

import app.subscription.mvi.SubscriptionAction;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

public final class OnClosedPredicate implements Predicate {
    public static final OnClosedPredicate INSTANCE = new OnClosedPredicate();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SubscriptionAction it = (SubscriptionAction) obj;
        Intrinsics.g(it, "it");
        return it instanceof SubscriptionAction.OnClosed;
    }
}
