/*
 * Passes only SubscriptionAction.OnClosed values, and callers share the single instance as a
 * stream filter.
 */
package app.controller;

import app.subscription.mvi.SubscriptionAction;
import z.v.c.Intrinsics;

public final class ActionInstanceFilter implements io.reactivex.functions.Predicate {
    public static final ActionInstanceFilter instance = new ActionInstanceFilter();

    @Override
    public final boolean test(Object obj) {
        // The cast throws ClassCastException for any emission that is not a SubscriptionAction, so
        // this filter belongs on a stream of those actions.
        SubscriptionAction subscriptionAction = (SubscriptionAction) obj;
        Intrinsics.g(subscriptionAction, "it");
        return subscriptionAction instanceof SubscriptionAction.OnClosed;
    }
}
