/*
 * Gives c the SubscriptionIntent, OpenSubscriptionState and SubscriptionAction types;
 * SubscriptionPresenter implements it.
 */
package app.subscription.mvi

import s.f.a.j.c

interface SubscriptionView : c<SubscriptionIntent, OpenSubscriptionState, SubscriptionAction>
