/*
 * Predicate that passes only SubscriptionAction.OnClosed items, so EffectOpenHandler's
 * subscription news stream reaches its first close; every other action is dropped.
 */
package academy.practice.tools;

import app.subscription.mvi.SubscriptionAction;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

public final class OpenedEffectFilter implements Predicate {
    public static final OpenedEffectFilter INSTANCE = new OpenedEffectFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SubscriptionAction subscriptionAction = (SubscriptionAction) obj;
        Intrinsics.checkNotNullParameter(subscriptionAction, "it");
        return subscriptionAction instanceof SubscriptionAction.OnClosed;
    }
}
